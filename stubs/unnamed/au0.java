// Stand-in for kotlin.collections.builders.MapBuilder as zt0 reaches it: slot count j, mod count l, presence array g (negative = free slot).
package unnamed;

public class au0 {
    public int j;
    public int l;
    public int[] g = new int[0];
    public boolean readOnly;

    // checkIsMutable
    public final void b() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    // removeEntryAt: frees the slot and counts the change.
    public void j(int index) {
        // MapBuilder also clears the key, value and hash, and lowers the size.
        g[index] = -1;
        l++;
    }
}
