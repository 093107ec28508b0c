// Stand-in for the popup properties: passed to the popup layout.
package unnamed;

public class aa1 {
}
