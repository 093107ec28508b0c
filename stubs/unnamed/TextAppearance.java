// Stand-in for FontWeight.Normal (body) and SemiBold (title) as the setup flow names them.
package unnamed;

public final class TextAppearance {
    public static final FontWeight body = new FontWeight(400);
    public static final FontWeight title = TextWeight.strong;
}
