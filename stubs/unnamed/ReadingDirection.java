// Stand-in for LayoutDirection as the draw cache reads it: Ltr or Rtl.
package unnamed;

public enum ReadingDirection { Ltr, Rtl }
