// Stand-in for RowScope: the receiver of a row's (and a button's) content.
package unnamed;

public final class ButtonSpec {
    static final ButtonSpec INSTANCE = new ButtonSpec();
}
