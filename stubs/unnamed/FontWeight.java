// Stand-in for FontWeight: a weight from 100 to 900.
package unnamed;

public class FontWeight {
    public static final FontWeight Bold = new FontWeight(700);
    public final int weight;

    FontWeight(int weight) {
        // No check here; Compose's FontWeight requires a weight from 1 to 1000.
        this.weight = weight;
    }
}
