// Stand-in for LayoutDirection.
package unnamed;

public enum LayoutDirection {
    Ltr, Rtl
}
