package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The runtime's composer as the composable bodies of this app use it: the calls they make that the
 * Composer interface names otherwise, and the inserting flag as a field.
 */
public final class ComposerImplementation extends ComposeContext {
    public boolean inserting;

    public ComposerImplementation(Composer composer) {
        super(composer);
        inserting = composer.getInserting();
    }

    public boolean shouldExecute(int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
        inserting = composer.getInserting();
    }

    public Object consume(LocalKey key) {
        return composer.consume(key.local);
    }

    public LocalValueMap currentLocalMap() {
        return new LocalValueMap(composer.getCurrentCompositionLocalMap());
    }

    /** Ends the node that startReusableNode opened. */
    public void end(boolean isNode) {
        composer.endNode();
    }
}
