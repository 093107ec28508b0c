// Stand-in for the Paint factory (l = Paint()): makes the cursor paint.
package unnamed;

public final class r6 {
    public static w8 l() { return new w8(); }
}
