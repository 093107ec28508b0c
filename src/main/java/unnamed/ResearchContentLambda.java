/*
 * Holds every argument of one ResultUtils.render call and replays it each time it is invoked as a
 * ComposableFunction, so the same call can run again with identical inputs. invoke casts its first
 * argument to Composer and null-checks the second through getClass. It then ORs bit 0 into the
 * stored changed flags, passes them through Dimens.resolve, renders, and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ResearchContentLambda implements ComposableFunction {
    /**
     * All fields are final and set only by the constructor, so every invoke passes the same
     * fifteen arguments. Only the composer varies between calls.
     */
    public final String title;
    public final Invokable onDismiss;
    public final Modifier modifier;
    public final boolean expanded;
    public final ColorsHolder colors;
    public final ComposableFunction leadingIcon;
    public final ComposableFunction trailingIcon;
    public final TextStyleHolder textStyle;
    public final ShapeHolder shape;
    public final ElevationHolder elevation;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final KeyboardOptionsHolder keyboardOptions;
    public final InteractionSourceHolder interactionSource;
    /**
     * The caller's changed mask, stored unresolved. invoke adds bit 0 and resolves it on every
     * call.
     */
    public final int changedFlags;

    public ResearchContentLambda(String title, Invokable onDismiss, Modifier modifier,
                                        boolean expanded, ColorsHolder colors,
                                        ComposableFunction leadingIcon, ComposableFunction trailingIcon,
                                        TextStyleHolder textStyle, ShapeHolder shape,
                                        ElevationHolder elevation, boolean enabled,
                                        int minLines, int maxLines, KeyboardOptionsHolder keyboardOptions,
                                        InteractionSourceHolder interactionSource, int changedFlags) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.expanded = expanded;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the argument is not a Composer.
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is set on the stored flags. The composables above pass this same bit as the first
        // argument to composer.shouldExecute.
        int resolved = Dimens.resolve(this.changedFlags | 1);
        // The fifteen captured arguments go in constructor order, followed by the composer and the
        // resolved flags.
        ResultUtils.render(this.title, this.onDismiss, this.modifier, this.expanded,
                this.colors, this.leadingIcon, this.trailingIcon, this.textStyle, this.shape,
                this.elevation, this.enabled, this.minLines, this.maxLines,
                this.keyboardOptions, this.interactionSource, c, resolved);
        // Unit.INSTANCE satisfies the Kotlin function-type contract that invoke returns a value.
        return Unit.INSTANCE;
    }
}
