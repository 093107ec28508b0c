// Stand-in for the velocity tracker's pointer state (g = the tracked change, static g = its event, e = the trackers): drag tracking.
package unnamed;

public class lx0 {
    public Object g;
    public yj0 e;

    public static hx0 g(Object change) { return null; }
}
