// Stand-in for the text field offset mapping (l = originalToTransformed): offsets pass unchanged.
package unnamed;

public class k21 {
    public int l(int offset) { return offset; }
}
