// Stand-in for the text field state (d = layout result): the laid-out text the cursor sits in.
package unnamed;

public class fp0 {
    public cy1 d() { return null; }
}
