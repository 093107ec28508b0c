// Stand-in for Box(modifier) with no content, the background modifier and the inset measure lambdas' layout internals (Measurable, Constraints.offset, placement blocks; those declared only).
package unnamed;

import java.util.Map;

public final class PlainBox {
    public static void Content(Shape modifier, Composer composer, int changed) {
        new MeasurePolicy(MeasurePolicy.BOX).leaf(composer, modifier);
    }
}

final class StyledModifiers {
    static UiModifier applyTo(Shape modifier, long color, Object shape) { return UiModifier.add(modifier, UiModifier.BACKGROUND, color, shape, null); }
}

final class ShapeSpec { static final Object PLAIN = null; }

final class BaseModifier { static final UiModifier DEFAULT = UiModifier.EMPTY; }

interface MeasureTarget { SizedLayoutNode measure(long constraints); }

final class PackedConstraints { long packedValue; }

/**
 * Returns the constraints unchanged, ignoring both offsets; Compose's Constraints.offset shifts
 * each bound by them, clamped at zero.
 */
final class ConstraintsFactory { static long of(long constraints, int horizontal, int vertical) { return constraints; } }

final class EmptyLines { static final Map INSTANCE = java.util.Collections.emptyMap(); }

final class PlaceableBlock implements Invokable {
    PlaceableBlock(SizedLayoutNode child, int inset, byte kind) { }
    @Override public Object invoke(Object scope) { return kotlin.Unit.INSTANCE; }
}

final class LayoutAction implements Invokable {
    LayoutAction(byte kind) { }
    @Override public Object invoke(Object scope) { return kotlin.Unit.INSTANCE; }
}

final class PlacementBlock implements Invokable {
    PlacementBlock(SizedLayoutNode child, byte kind) { }
    @Override public Object invoke(Object scope) { return kotlin.Unit.INSTANCE; }
}
