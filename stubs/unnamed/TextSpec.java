// Stand-in for TextStyle as the type Text's style parameter has: every typography entry is a TextStyling.
package unnamed;

public interface TextSpec {
}
