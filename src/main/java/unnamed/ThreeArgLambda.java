/*
 * Dispatches the main screen's one-argument composable bodies by an index fixed at construction.
 * Each call wraps the runtime composer in a fresh ComposerImplementation, casts the argument to
 * the type the chosen body takes, and returns that body's UnitValue.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.melbetor.huchenfeng.ComposableSingletons$MainActivityKt;

import kotlin.jvm.functions.Function3;

/**
 * The numbered bodies of the main screen that take one argument: the thinking box an item scope,
 * the typing indicator row a string, and every button label the button's row scope.
 */
public final class ThreeArgLambda implements Function3<Object, Composer, Integer, UnitValue> {
    /**
     * Final, so a given instance runs the same body on every call.
     */
    private final int index;

    public ThreeArgLambda(int index) {
        this.index = index;
    }

    @Override
    public UnitValue invoke(Object argument, Composer composer, Integer changed) {
        ComposerImplementation c = new ComposerImplementation(composer);
        // Tested before the cast below, because this body's argument is a LazyItemScope and the
        // typing indicator's is a String; neither is a RowScope.
        if (index == 3) {
            return ComposableSingletons$MainActivityKt.thinkingAnimation(new ItemContentScope((LazyItemScope) argument), c, changed);
        }
        if (index == 4) {
            return ComposableSingletons$MainActivityKt.typingIndicator((String) argument, c, changed);
        }
        // Every remaining index expects a RowScope, so the cast happens before the index is
        // checked; an unknown index with a non-RowScope argument fails here with
        // ClassCastException instead of reaching the default.
        ButtonContentScope scope = new ButtonContentScope((RowScope) argument);
        switch (index) {
            case 0: return ComposableSingletons$MainActivityKt.acknowledgeLabel(scope, c, changed);
            case 1: return ComposableSingletons$MainActivityKt.unloadModelLabel(scope, c, changed);
            case 2: return ComposableSingletons$MainActivityKt.grantPermissionLabel(scope, c, changed);
            case 5: return ComposableSingletons$MainActivityKt.confirmDeleteActionLabel(scope, c, changed);
            case 6: return ComposableSingletons$MainActivityKt.cancelDialogLabel(scope, c, changed);
            case 7: return ComposableSingletons$MainActivityKt.confirmDeleteLabel(scope, c, changed);
            case 8: return ComposableSingletons$MainActivityKt.cancelButtonLabel(scope, c, changed);
            case 9: return ComposableSingletons$MainActivityKt.cancelTextLabel(scope, c, changed);
            case 10: return ComposableSingletons$MainActivityKt.deleteLabel(scope, c, changed);
            case 11: return ComposableSingletons$MainActivityKt.newChatLabel(scope, c, changed);
            case 12: return ComposableSingletons$MainActivityKt.copyPathLabel(scope, c, changed);
            case 13: return ComposableSingletons$MainActivityKt.closeLabel(scope, c, changed);
            // Reached by any index outside 0..13 whose argument is a RowScope; 3 and 4 return
            // earlier.
            default: throw new IllegalStateException("No lambda " + index);
        }
    }
}
