// Stand-in for a BooleanRef (e = element): whether the drag moved.
package unnamed;

public class ld1 {
    public boolean e;
}
