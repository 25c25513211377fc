/*
 * Dispatches the main screen's composable bodies that take only the composer, by an index fixed at
 * construction. Each call wraps the runtime composer in a fresh ComposerImplementation and returns
 * the chosen body's UnitValue.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melbetor.huchenfeng.ComposableSingletons$MainActivityKt;

import kotlin.jvm.functions.Function2;

/** The numbered bodies of the main screen that take only the composer. */
public final class TwoArgLambda implements Function2<Composer, Integer, UnitValue> {
    private final int index;

    public TwoArgLambda(int index) {
        this.index = index;
    }

    @Override
    public UnitValue invoke(Composer composer, Integer changed) {
        // A new wrapper per call, so its inserting field holds the composer's state at the moment
        // of this call.
        ComposerImplementation c = new ComposerImplementation(composer);
        // Index 0 has no case, so it throws like any number outside 1..14.
        switch (index) {
            case 1: return ComposableSingletons$MainActivityKt.warningEmoji(c, changed);
            case 2: return ComposableSingletons$MainActivityKt.deleteLabelIcon(c, changed);
            case 3: return ComposableSingletons$MainActivityKt.deleteButtonIcon(c, changed);
            case 4: return ComposableSingletons$MainActivityKt.menuIcon(c, changed);
            case 5: return ComposableSingletons$MainActivityKt.settingsIcon(c, changed);
            case 6: return ComposableSingletons$MainActivityKt.batchDeleteTitle(c, changed);
            case 7: return ComposableSingletons$MainActivityKt.sendIcon(c, changed);
            case 8: return ComposableSingletons$MainActivityKt.configSavedMessage(c, changed);
            case 9: return ComposableSingletons$MainActivityKt.restartNotice(c, changed);
            case 10: return ComposableSingletons$MainActivityKt.deleteConversationPrompt(c, changed);
            case 11: return ComposableSingletons$MainActivityKt.deleteConversationWarning(c, changed);
            case 12: return ComposableSingletons$MainActivityKt.modelLocationTitle(c, changed);
            case 13: return ComposableSingletons$MainActivityKt.infoIcon(c, changed);
            case 14: return ComposableSingletons$MainActivityKt.copyIcon(c, changed);
            default: throw new IllegalStateException("No lambda " + index);
        }
    }
}
