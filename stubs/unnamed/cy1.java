// Stand-in for the text layout result proxy (a.c = getCursorRect): where the cursor goes.
package unnamed;

public class cy1 {
    public Layout a;

    public static class Layout {
        public id1 c(int offset) { return new id1(0f, 0f, 0f, 0f); }
    }
}
