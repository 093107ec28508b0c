// Stand-in for the cursor animation state (PaintStyleTask reads its alpha as c.g()): the cursor's blink state.
package unnamed;

public class jx {
    public Alpha c;

    public static class Alpha {
        public float g() { return 0f; }
    }
}
