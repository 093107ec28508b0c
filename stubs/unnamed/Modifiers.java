// Stand-in for Modifier.Companion as the scaffold names it: the empty modifier.
package unnamed;

public final class Modifiers {
    public static final ColorScheme none = ColorScheme.none;
}
