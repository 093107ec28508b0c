// Stand-in for ColumnScope as the section content lambdas name it: DrawScope2, the receiver of a card's content, is one.
package unnamed;

public interface SectionScope {
}
