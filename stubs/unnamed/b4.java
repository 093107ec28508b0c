// Stand-in for the insets enum that ThemeSelector picks from by API level (short name): K from API 34, L before.
package unnamed;

public enum b4 {
    K,
    L
}
