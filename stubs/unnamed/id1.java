// Stand-in for a geometry Rect (a, b, c, d = left, top, right, bottom): the cursor rectangle.
package unnamed;

public class id1 {
    public final float a, b, c, d;

    public id1(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
