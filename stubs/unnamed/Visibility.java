// Stand-in for TextRange as the cursor modifier uses it (isVisible = collapsed).
package unnamed;

public final class Visibility {
    public final long packed;

    public Visibility(long packed) {
        this.packed = packed;
    }

    public static boolean isVisible(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
