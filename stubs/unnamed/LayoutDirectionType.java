// Stand-in for LayoutDirection as a layout node holds it: Ltr or Rtl.
package unnamed;

public enum LayoutDirectionType implements ReadingDirection { Ltr, Rtl }
