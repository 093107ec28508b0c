// Stand-in for the text toolbar: kept by the text field state.
package unnamed;

public class t52 {
}
