// Stand-in for the insets type interface that ThemeSelector implements (short name).
package unnamed;

public interface i82 {
}
