// Stand-in for a pointer event position (a = position, b = uptime, a(other) = plus): a drag sample.
package unnamed;

public class hx0 {
    public long a;
    public long b;

    public hx0 a(hx0 other) { return this; }
}
