// Stand-in for the text field locals holder (a = the text input locals): read when a text field updates.
package unnamed;

public class p8 {
    public ap0 a;
}
