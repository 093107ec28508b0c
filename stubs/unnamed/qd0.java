// Stand-in for the Composer under its short name: the same composer, with the short names of the chart and budget files.
package unnamed;

public class qd0 extends Composer {
    public void X(int key) {
        startRestartGroup(key);
    }

    public ScopeUpdate s() {
        return endRestartGroup();
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed((Object) value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }
}
