// Stand-in for the empty PointerEvent a pointer node starts with.
package unnamed;

public final class PointerEventDefaults {
    public static final MotionEventInfo EMPTY = new MotionEventInfo(java.util.Collections.emptyList(), null);
}
