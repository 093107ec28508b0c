// Stand-in for FillElement: fills the parent's width, height or both.
package unnamed;

public final class FillModifier extends UiModifier {
    FillModifier(byte kind) {
        super(kind, 1f);
    }
}
