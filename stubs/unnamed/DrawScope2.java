// Stand-in for ColumnScope: the receiver of a column's (and a card's or menu's) content.
package unnamed;

public final class DrawScope2 implements ColumnScope, SectionScope {
    public static final DrawScope2 INSTANCE = new DrawScope2();
}
