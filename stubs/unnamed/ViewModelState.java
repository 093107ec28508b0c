// Stand-in for TextAnnotatedStringNode as its semantics lambdas read it: text, style, layout parameters, layout cache and substitution.
package unnamed;

public abstract class ViewModelState {
    public RichText text;
    public TextStyleSpec style;
    public Object fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public TextSubstitution substitution;

    public abstract ParagraphCache getLayoutCache();
}
