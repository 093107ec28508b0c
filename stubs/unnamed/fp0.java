// Stand-in for the text field state (d = layout result, a = handle state, c = keyboard controller): the laid-out text the cursor sits in.
package unnamed;

public class fp0 {
    public iq1 c;

    public cy1 d() { return null; }

    public we0 a() { return null; }
}
