// Stand-in for the padding and offset modifiers; and for the R8-merged statics BackgroundTask calls under the same name: ProfileInstaller.writeProfile and its default diagnostics callback, Channel() and requireOwner.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class RowSpec {
    public static final Object defaultCallback = new Object();

    // This build ships no baseline profile asset, so there is nothing to write.
    public static void write(Context context, Executor executor, Object callback, boolean force) {
    }

    // padding(innerPadding) of the scaffold content: the stand-in scaffold has no insets.
    public static UiModifier scoped(Shape modifier, ContentScope padding) {
        return UiModifier.of(modifier);
    }

    // CompositionLocalProvider(value) { content() }
    public static void renderIf(ProvidedValue value, ContentLambda content, Composer composer, int changed) {
        composer.startProviders(value);
        content.invoke(composer, 0);
        composer.end();
    }

    // requireOwner(layoutNode): declared only.
    public static LayoutOwner requireOwner(Object node) { return null; }

    // Channel(capacity, onBufferOverflow mask, onUndeliveredElement): declared only.
    public static EventChannel createChannel(int capacity, int mask, Object onUndelivered) { return null; }

    public static UiModifier create(Shape modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static UiModifier padding(Shape modifier, float all) {
        // Negative values pass through here, while Compose's padding requires every side to be
        // non-negative and throws IllegalArgumentException otherwise.
        return UiModifier.add(modifier, UiModifier.PADDING, all, all, all, all);
    }

    public static UiModifier padding(Shape modifier, float horizontal, float vertical) {
        return UiModifier.add(modifier, UiModifier.PADDING, horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddingAll(Shape modifier, float all) {
        return padding(modifier, all);
    }

    // padding(start, top, end) with mask bits 1-3 for the sides left out.
    public static UiModifier paddingSides(Shape modifier, float start, float top, float end, int mask) {
        return UiModifier.add(modifier, UiModifier.PADDING, start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, 0);
    }

    public static UiModifier paddingSymmetric(Shape modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return UiModifier.add(modifier, UiModifier.PADDING, h, v, h, v);
    }

    public static UiModifier offset(Shape modifier, float x, float y, int mask) {
        return UiModifier.add(modifier, UiModifier.OFFSET, (mask & 1) != 0 ? 0 : x, (mask & 2) != 0 ? 0 : y, 0, 0);
    }
}
