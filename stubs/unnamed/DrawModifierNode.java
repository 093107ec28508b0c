// Stand-in for DrawModifierNode: draws around its content.
package unnamed;

public interface DrawModifierNode {
    void draw(ContentDrawScope scope);
}
