// Stand-in for FontWeight.Normal (body) and SemiBold (title) as the setup flow names them.
package unnamed;

public final class TextAppearance {
    public static final wa0 body = new wa0(400);
    public static final wa0 title = TextWeight.strong;
}
