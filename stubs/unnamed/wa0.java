// Stand-in for FontWeight: a weight from 100 to 900.
package unnamed;

public class wa0 {
    public static final wa0 i = new wa0(700);
    public final int weight;

    wa0(int weight) {
        this.weight = weight;
    }
}
