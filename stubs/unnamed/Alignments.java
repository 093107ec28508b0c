// Stand-in for CircleShape as the setup flow names it: fully rounded corners.
package unnamed;

public final class Alignments {
    public static final RoundedShape defaultAlignment = new RoundedShape(1000f);
}
