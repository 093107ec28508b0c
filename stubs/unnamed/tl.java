// Stand-in for a graphics Canvas (m = drawLine): draws the cursor line.
package unnamed;

public class tl {
    public void m(long from, long to, w8 paint) {}
}
