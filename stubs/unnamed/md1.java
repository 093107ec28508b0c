// Stand-in for a FloatRef (e = element): the drag distance.
package unnamed;

public class md1 {
    public float e;
}
