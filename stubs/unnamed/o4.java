// Stand-in for the text field's input session: kept by the text field state.
package unnamed;

public class o4 {
}
