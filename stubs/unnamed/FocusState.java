// Stand-in for the text field state as the cursor modifier reads it (isActive = has focus).
package unnamed;

public class FocusState extends fp0 {
    public boolean isActive() { return false; }
}
