// Stand-in for a graphics Paint wrapper (a = the platform paint, setters by letter): the cursor paint.
package unnamed;

import android.graphics.Paint;

public class w8 {
    public final Paint a = new Paint();
    public int b;
    public Object d;

    public int a() { return 0; }
    public int b() { return 0; }
    public void d(int mode) { b = mode; }
    public void f(Object filter) { d = filter; }
    public void g(int quality) {}
    public void i(int cap) {}
    public void j(int join) {}
    public void k(float width) { a.setStrokeWidth(width); }
    public void l(int style) {}
}
