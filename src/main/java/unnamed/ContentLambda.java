/*
 * Captures the arguments for one chip-style composable call, and when invoked with a composer and
 * a changed value passes them on to ChipComponents, returning UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLambda extends LambdaBase implements Invokable {
    public final int variant;
    public final boolean selected;
    public final ClickAction clickAction;
    public final ChipShape chipShape;
    public final boolean enabled;
    public final Object style;

    public ContentLambda(boolean selected, ClickAction clickAction, ChipShape chipShape, boolean enabled, Object style, int flags, int variant) {
        // The 2 given to LambdaBase matches the two parameters that invoke takes.
        super(2);
        this.variant = variant;
        this.selected = selected;
        this.clickAction = clickAction;
        this.chipShape = chipShape;
        this.enabled = enabled;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A nonzero variant renders through material3 and casts style to ChipTextStyle; zero casts
        // it to ChipLabel instead. A style of the wrong type throws ClassCastException.
        if (this.variant != 0) {
            // composerArg must be a ComposerImplementation and changedArg a Number, or these casts
            // throw ClassCastException.
            ComposerImplementation composer = (ComposerImplementation) composerArg;
            ((Number) changedArg).intValue();
            // The flags passed on are derived from the constant 49 rather than from changedArg;
            // the chip branch below uses 1.
            int changedFlags = ComposerUtils.changedFlags(49);
            ChipComponents.radioOption(this.selected, this.clickAction, this.chipShape, this.enabled, (ChipTextStyle) this.style, composer, changedFlags);
            return UnitValue.INSTANCE;
        }
        ComposerImplementation composer = (ComposerImplementation) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = ComposerUtils.changedFlags(1);
        ChipComponents.chip(this.selected, this.clickAction, this.chipShape, this.enabled, (ChipLabel) this.style, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
