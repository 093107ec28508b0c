// Stand-in for TextFieldValue as the cursor modifier reads it (offset = selection, text).
package unnamed;

public class TextSelection extends ox1 {
    public long offset;
    public StyledText text;
}
