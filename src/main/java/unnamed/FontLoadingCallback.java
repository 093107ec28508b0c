/*
 * A four-argument callback whose kind byte picks one of two jobs on its target. Kind 0 treats the
 * target as a TypefaceLoader and resolves a typeface for a family, request, weight and style
 * through the loader's platform adapter. Any other kind treats it as a DragController: it clamps a
 * packed pointer position into a layout's bounds, converts it, and starts a drag selection when
 * the result passes the sentinel check.
 */
package unnamed;

import android.graphics.Typeface;
import kotlin.Unit;

public final class FontLoadingCallback implements QuadFunction {
    public final byte kind;
    public final Object target;

    public FontLoadingCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    TypefaceLoader loader = (TypefaceLoader) target;
                    SharedInstances family = (SharedInstances) obj;
                    FontRequest request = (FontRequest) obj2;
                    WeightSpec weight = (WeightSpec) obj3;
                    StyleSpec style = (StyleSpec) obj4;
                    FontAdapter adapter = loader.fontAdapter;
                    int weightValue = weight.value;
                    int styleValue = style.value;
                    ResolvedTypeface result = ((PlatformFontAdapter) adapter).resolve(family, request, weightValue, styleValue);
                    Typeface typeface;
                    // Given the declared type, only a null result fails this test. It is wrapped
                    // in an AsyncTypefaceResult linked to the loader's previous pending result,
                    // and the loader then holds the new wrapper.
                    if (!(result instanceof ResolvedTypeface)) {
                        Object value = (loader.pendingResult = new AsyncTypefaceResult(result, loader.pendingResult)).typeface;
                        typeface = (Typeface) value;
                    } else {
                        Object value = result.typeface;
                        typeface = (Typeface) value;
                    }
                    return typeface;
                }
            default:
                {
                    DragController controller = (DragController) target;
                    boolean active = (Boolean) obj;
                    SizedLayout layout = (SizedLayout) obj2;
                    LongResult offset = (LongResult) obj3;
                    SelectionMode mode = (SelectionMode) obj4;
                    // The size packs the width as an int in the high 32 bits and the height in the
                    // low 32. The position packs two float bit patterns the same way.
                    long size = layout.getSize();
                    float clampedX = (int) (size >> 32);
                    float clampedY = (int) (size & 0xffffffffL);
                    long position = offset.value;
                    float x = Float.intBitsToFloat((int) (position >> 32));
                    int inside;
                    // A point is inside when both coordinates lie in [0, bound], edges included. A
                    // NaN coordinate fails either test.
                    if (0.0F <= x && x <= clampedX) {
                        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                        if (0.0F <= y && y <= clampedY) {
                            inside = 1;
                        } else {
                            inside = 0;
                        }
                    } else {
                        inside = 0;
                    }
                    // Clamp the position into the layout bounds.
                    if (inside == 0) {
                        // A coordinate below 0 becomes 0, and one above the bound is held at the
                        // bound. For size 100×50, the point (120, -5) becomes (100, 0), which is
                        // repacked as float bits.
                        int xBits = (int) (position >> 32);
                        if (Float.intBitsToFloat(xBits) < 0.0F) {
                            clampedX = 0.0F;
                        } else if (!(Float.intBitsToFloat(xBits) > clampedX)) {
                            clampedX = Float.intBitsToFloat(xBits);
                        }
                        int yBits = (int) (position & 0xffffffffL);
                        if (Float.intBitsToFloat(yBits) < 0.0F) {
                            clampedY = 0.0F;
                        } else if (!(Float.intBitsToFloat(yBits) > clampedY)) {
                            clampedY = Float.intBitsToFloat(yBits);
                        }
                        position = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
                    }
                    long converted = controller.convertPosition(layout, position);
                    // Both sign bits are masked off before the sentinel comparison. Only a
                    // non-sentinel result activates the controller, drops its anchor, updates the
                    // selection, fires haptics, hides the toolbar and marks the drag as started.
                    if ((0x7fffffff7fffffffL & converted) != 9205357640488583168L) {
                        controller.setActive(active);
                        controller.dragAnchor = null;
                        controller.updateSelection(converted, 9205357640488583168L, false, mode);
                        HapticHelper.perform(controller.hapticFeedback);
                        controller.setToolbarVisible(false);
                        controller.dragStarted = true;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
