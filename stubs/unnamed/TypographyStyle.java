// Stand-in for TextStyle as some screens name a typography entry's type.
package unnamed;

public interface TypographyStyle extends TextSpec {
}
