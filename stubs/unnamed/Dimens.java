// Stand-in for updateChangedFlags: moves the changed bits on for a restart, under the names the restart lambdas use; and for kotlinx systemProp, the context-element operators and the drop-down icon, merged into the same facade.
package unnamed;

public final class Dimens {
    static final int LOW_BITS = 0x12492492;
    static final int HIGH_BITS = LOW_BITS << 1;

    public static int unpackFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return flags & ~(LOW_BITS | HIGH_BITS) | low | high >> 1 | low << 1 & high;
    }

    public static int key(int flags) {
        return unpackFlags(flags);
    }

    public static int resolve(int flags) {
        return unpackFlags(flags);
    }

    public static int updateFlags(int flags) {
        return unpackFlags(flags);
    }

    // kotlinx systemProp(name, default, min, max): the property's value within bounds, else the default.
    public static long systemIntProperty(String name, long defaultValue, long min, long max) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, min, max);
    }

    // CoroutineContext plus, get and minusKey of a context element: declared only.
    public static Stage plus(Object element, Object context) { return null; }

    /**
     * Always null; kotlin's Element.get returns the element for its own key.
     */
    public static <E> E get(Object element, Object key) { return null; }

    /**
     * Always null; kotlin's minusKey returns the element or the empty context.
     */
    public static Stage minusKey(Object element, Object key) { return null; }

    public static VectorIcon icon() {
        return new VectorIcon("Filled.ArrowDropDown");
    }
}
