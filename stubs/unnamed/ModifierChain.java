// Stand-in for Modifier.Companion as the draft editor names it: the empty modifier.
package unnamed;

public final class ModifierChain {
    public static final ColorScheme EMPTY = ColorScheme.none;
}
