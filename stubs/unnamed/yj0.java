// Stand-in for the two velocity trackers (f, g = x, y): receive drag samples.
package unnamed;

public class yj0 {
    public Object f;
    public Object g;
}
