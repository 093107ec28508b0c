// Stand-in for the text field state (h, i, c_2, d, e, f, g = value, processor, session, callback, services, toolbar): updated from the locals.
package unnamed;

public class hp0 {
    public ox1 h;
    public gi0 i;
    public o4 c_2;
    public Invokable d;
    public Object e;
    public Object f;
    public t52 g;
}
