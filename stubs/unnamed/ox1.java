// Stand-in for the text field value (b = packed selection): the selection the cursor is drawn at.
package unnamed;

public class ox1 {
    public long b;
}
