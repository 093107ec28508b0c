// Stand-in for DrawResult: the draw block.
package unnamed;

public final class DrawResult {
    public final Object block;

    public DrawResult(Object block) { this.block = block; }
}
