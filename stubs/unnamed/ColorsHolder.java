// Stand-in for TextFieldColors: only a type here.
package unnamed;

public interface ColorsHolder {
}
