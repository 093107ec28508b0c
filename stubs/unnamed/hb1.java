// Stand-in for the R8 singleton that zt0 creates on first construction: only its kind.
package unnamed;

public final class hb1 {
    public static hb1 f;
    public final byte kind;

    public hb1(byte kind) { this.kind = kind; }
}
