// Stand-in for TextStyle: only a type here.
package unnamed;

public interface TextStyleHolder {
}
