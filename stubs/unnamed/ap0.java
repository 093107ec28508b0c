// Stand-in for the text input locals (t, u = input services, read through g92.k): handed to the text field state.
package unnamed;

public class ap0 {
    public Object t;
    public Object u;
}
