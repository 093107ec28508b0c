// Stand-in for a brush (a = applyTo): sets the cursor paint.
package unnamed;

public class kq1 {
    public void a(float alpha, long size, w8 paint) {}
}
