/*
 * Describes one piece of styled text as a modifier element: create builds a
 * TextAnnotatedStringNode from the eight fields, and update hands the same fields to an existing
 * node and then lets it invalidate only what changed. equals and hashCode cover every field, so
 * elements built from equal arguments compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextAnnotatedStringElement extends ModifierNodeElement {
	
	public final StyledText text;
	public final TextStyleHolder style;
	public final FontFamilyResolver fontFamilyResolver;
	public final Invokable onTextLayout;
    public final int overflow;
    public final boolean softWrap;
	public final int maxLines;
	public final int minLines;
    

    public TextAnnotatedStringElement(StyledText text, TextStyleHolder style, FontFamilyResolver fontFamilyResolver, Invokable onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines){
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;        
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TextAnnotatedStringElement)) return false;
		TextAnnotatedStringElement that = (TextAnnotatedStringElement) other;
		// onTextLayout is compared by reference, not equals(), and style and fontFamilyResolver
		// go through Intrinsics.areEqual. Any field added here must also feed hashCode.
		return text.equals(that.text) &&
				 Intrinsics.areEqual(style, that.style) &&
				 Intrinsics.areEqual(fontFamilyResolver, that.fontFamilyResolver) &&
				 onTextLayout == that.onTextLayout &&
				 overflow == that.overflow &&
				 softWrap == that.softWrap &&
				 maxLines == that.maxLines &&
				 minLines == that.minLines;
	}

	@Override
	public final int hashCode() {
		// The hash folds fields in the same order as equals, multiplying by 31 at each step; a
		// null onTextLayout contributes 0, matching the reference comparison in which two nulls
		// are equal.
		int result = text.hashCode() * 31;
		result = TextHashing.hashWithObject(style, result, 31);
		result = (fontFamilyResolver.hashCode() + result) * 31;
		result = (result + (onTextLayout != null ? onTextLayout.hashCode() : 0)) * 31;
		result = TextHashing.hashWithBoolean(TextHashing.hashWithInt(overflow, result, 31), 31, softWrap);
		result = ((result + maxLines) * 31 + minLines) * 28629151;
		return result;
	}

	@Override
	public final BaseState create() {
		// Builds a new node from every field, with null as the final argument.
		return new TextAnnotatedStringNode(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, null);
	}

	@Override
	public final void update(BaseState other) {
		// The cast requires a node that was built by create of this element type.
		TextAnnotatedStringNode node = (TextAnnotatedStringNode) other;

		boolean z = false;
		// Reads node.style before the update calls run, so it reflects the old value. A different
		// reference alone does not set the flag.
		if (style != node.style) {
			TextStyleHolder other1 = node.style;
			if (style.spanStyle.hasSameLayoutAffectingAttributes(other1.spanStyle) == false) {
				z = true;
			}
		}
		// Left false when the style reference is unchanged, without comparing span styles at all.
		boolean updateScope = z;
		
		// Each check is a separate statement, so all of them run before doInvalidations gets the
		// results.
		boolean scopeChanged = node.updateText(text);
		
		boolean inputChanged = node.updateLayoutRelatedArgs(style, minLines, maxLines, softWrap, fontFamilyResolver, overflow);
		// The second callback argument is null, just as the last argument of the node built in
		// create is.
		boolean shapeChanged = node.updateCallbacks(onTextLayout, null);
		
		// doInvalidations receives the style flag computed before the updates, followed by the
		// three update results in call order.
		node.doInvalidations(updateScope, scopeChanged, inputChanged, shapeChanged);
	}
 

    
}
