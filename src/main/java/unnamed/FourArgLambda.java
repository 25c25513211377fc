/*
 * Adapts AnimatedContent's four-argument content call to the theme toggle's icon body, casting the
 * scope and target state and wrapping the runtime composer.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import com.melbetor.huchenfeng.ComposableSingletons$MainActivityKt;

import kotlin.jvm.functions.Function4;

/** The theme toggle's icon as AnimatedContent's content over the dark-theme flag. */
public final class FourArgLambda implements Function4<Object, Object, Composer, Integer, UnitValue> {
    @Override
    public UnitValue invoke(Object scope, Object darkTheme, Composer composer, Integer changed) {
        // Throws ClassCastException if the content is given a state that is not a Boolean.
        return ComposableSingletons$MainActivityKt.themeToggleIcon(new AnimatedScope((AnimatedContentScope) scope),
                (Boolean) darkTheme, new ComposerImplementation(composer), changed);
    }
}
