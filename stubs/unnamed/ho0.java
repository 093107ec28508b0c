// Stand-in for the content draw scope (a = drawContent, e = draw context, y = dp to px): where the cursor is drawn.
package unnamed;

public class ho0 {
    public vl e;

    public void a() {}

    public float y(float dp) { return dp; }
}
