// Stand-in for Compose's geometry Rect under the short name id1 (a, b, c, d = left, top, right, bottom); FloatRect is the same type under its full name.
package unnamed;

public final class id1 {
    public final float a, b, c, d;

    public id1(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
