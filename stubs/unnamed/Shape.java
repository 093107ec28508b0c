// Stand-in for the Modifier type under the name most files use: every modifier is a UiModifier chain.
package unnamed;

public interface Shape {
    default Shape then(Shape other) {
        return UiModifier.of(this).then(other);
    }
}
