// Stand-in for the text field's processor: kept by the text field state.
package unnamed;

public class gi0 {
}
