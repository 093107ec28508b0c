// Stand-in for Alignment: where a layout puts its children, as an Android Gravity.
package unnamed;

public class Alignment {
    public final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }
}
