// Stand-in for the draw context (d = size, e.c = canvas, h = cached paint): the canvas the cursor line goes on.
package unnamed;

public class vl {
    public Target e;
    public w8 h;

    public long d() { return 0L; }

    public static class Target {
        public tl c;
    }
}
