// Stand-in for TextAnnotatedStringNode.TextSubstitutionValue: original and substituted text, its layout cache and whether it shows.
package unnamed;

public final class TextSubstitution {
    public final RichText original;
    public RichText substituted;
    public ParagraphCache layoutCache;
    public boolean showingSubstitution;

    public TextSubstitution(RichText original, RichText substituted) {
        this.original = original;
        this.substituted = substituted;
    }
}
