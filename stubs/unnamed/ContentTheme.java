// Stand-in for the theme value the theme wrapper provides: only a type here.
package unnamed;

public interface ContentTheme {
}
