// Stand-in for the layout direction: passed to the popup layout.
package unnamed;

public class pn0 {
}
