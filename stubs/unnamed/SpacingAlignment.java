// Stand-in for the alignment lambda that spacedBy carries, as the settings cards name it.
package unnamed;

public final class SpacingAlignment {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }
}
