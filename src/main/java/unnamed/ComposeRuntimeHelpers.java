package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {
    }

    /** The new-chat button's "Filled.Add" icon, built on its first draw. */
    public static VectorImage addIcon;

    /** The hash of the composition keys that lead to the current group. */
    public static int compositeKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }
}
