// Stand-in for Icon(painter) as the setup flow names it.
package unnamed;

public final class IconRenderer {
    public static void draw(Painter painter, String contentDescription, Shape modifier, long tint, Composer composer, int changed, int mask) {
        IconView.icon(painter, contentDescription, modifier, tint, composer, changed, mask);
    }
}
