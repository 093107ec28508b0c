// Stand-in for the cursor brush (toolkit; mode 16 = Color.Unspecified): colours the cursor.
package unnamed;

public class CursorState extends kq1 {
    public long mode;
}
