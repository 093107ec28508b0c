// Stand-in for Role (1 = Checkbox): what a toggleable target is.
package unnamed;

public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
