// Stand-in for Typography under its short name: the entry the budget screen reads.
package unnamed;

public class z22 {
    public final TextStyling k = new TextStyling(14, 400);
}
