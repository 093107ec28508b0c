// Stand-in for an elevation: only a type here.
package unnamed;

public interface ElevationHolder {
}
