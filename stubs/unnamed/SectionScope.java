// Stand-in for ColumnScope as the section cards name their content's receiver: DrawScope2 is one.
package unnamed;

public interface SectionScope {
}
