/*
 * Drawing stage whose draw step only calls skip on the target, with a shared DEFAULT instance
 * built from (0, 0, 3).
 */
package unnamed;

public final class DrawNothingStage extends BaseStage {
    public static final DrawNothingStage DEFAULT = new DrawNothingStage(0, 0, 3);
    public DrawNothingStage(int i, int i2, int mask) {
        super(i, i2, mask);
    }

    @Override
    public final void draw(LayoutScope layout, DrawContext context, DrawTarget target, UpdateData data, StageData stage) {
        target.skip();
    }
}
