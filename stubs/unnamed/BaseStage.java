// Stand-in for an unidentified draw-stage base (two ints with a default mask) and its draw step: declared only.
package unnamed;

public abstract class BaseStage {
    public final int first, second;

    protected BaseStage(int first, int second, int mask) {
        this.first = (mask & 1) != 0 ? 0 : first;
        this.second = (mask & 2) != 0 ? 0 : second;
    }

    public abstract void draw(LayoutScope layout, DrawContext context, DrawTarget target, UpdateData data, StageData stage);
}
