/*
 * Four shared function objects told apart by kind. Kinds 0 to 2 only cast their argument and
 * return Unit. Kind 3 maps FALSE to a BuildInfo with the default value and an Integer to a
 * BuildInfo from toLongValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleTransform implements Invokable {
    public final byte kind;
    public static final SimpleTransform PASS_THROUGH = new SimpleTransform((byte) 0);
    public static final SimpleTransform PATH = new SimpleTransform((byte) 1);
    public static final SimpleTransform CLIP = new SimpleTransform((byte) 2);
    public static final SimpleTransform COLOR_SELECTOR = new SimpleTransform((byte) 3);

    public SimpleTransform(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 have no effect except that a wrong argument type throws
                // ClassCastException.
                PlacementContext placementContext = (PlacementContext) obj;
                return unit;
            case 1:
                float[] vertices = ((FloatArrayHolder) obj).vertices;
                return unit;
            case 2:
                float[] vertices2 = ((FloatArrayHolder) obj).vertices;
                return unit;
            default:
                if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                    return new BuildInfo(BuildInfo.DEFAULT_VALUE);
                }
                // A null argument throws NullPointerException here; any non-Integer other than
                // FALSE fails the cast below.
                obj.getClass();
                return new BuildInfo(ComposableSingletons.toLongValue(((Integer) obj).intValue()));
        }
    }
}
