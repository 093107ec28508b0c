/*
 * An Invokable whose mode byte picks one of three text-node actions. Mode 0 adds to a list a copy
 * of the cached layout result carrying the node's style. Mode 1 installs substituted text,
 * creating the substitution and its ParagraphCache on first use, otherwise updating the existing
 * cache when the text differs. Other modes switch whether the substitution is shown. Modes 1 and
 * above then invalidate measurement and semantics and request a redraw so the change is laid out
 * and drawn again.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioSyncCallback implements Invokable {
    public final byte mode;
    public final ViewModelState viewModel;

    public PortfolioSyncCallback(ViewModelState viewModelState, byte b) {
        this.mode = b;
        this.viewModel = viewModelState;
    }

    @Override
    public final Object invoke(Object note) {
        switch (this.mode) {
            case 0:
                // Adds a copy of the current layout result, restyled with this node's style
                List results = (List) note;
                LayoutResult current = this.viewModel.getLayoutCache().layoutResult;
                LayoutResult restyled;
                if (current != null) {
                    LayoutInput input = current.input;
                    // The new input copies every field of the cached input except the style, which
                    // becomes a copy of the node's current style.
                    LayoutInput restyledInput = new LayoutInput(input.text, TextStyleSpec.copy(this.viewModel.style, ColorValues.UNSET, 0L, null, 0L, 0, 0L, 16777214), input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontResolver, input.constraints);
                    long size = current.size;
                    // The cached paragraphs and size are reused, so no new layout is measured for
                    // the copy.
                    restyled = new LayoutResult(restyledInput, current.paragraphs, size);
                    results.add(restyled);
                } else {
                    restyled = null;
                }
                // Returns false with the list unchanged when no layout result is cached yet.
                return restyled != null;
            case 1:
                RichText str = (RichText) note;
                TextSubstitution substitution = this.viewModel.substitution;
                EmptyItems cVar = EmptyItems.INSTANCE;
                if (substitution != null) {
                    // Equal text skips the cache update, but the invalidations below still run.
                    if (!Intrinsics.areEqual(str, substitution.substituted)) {
                        substitution.substituted = str;
                        ParagraphCache cache = substitution.layoutCache;
                        if (cache != null) {
                            cache.update(str, this.viewModel.style, this.viewModel.fontResolver, this.viewModel.overflow, this.viewModel.softWrap, this.viewModel.maxLines, this.viewModel.minLines, cVar);
                        }
                    }
                } else {
                    TextSubstitution created = new TextSubstitution(this.viewModel.text, str);
                    ParagraphCache newCache = new ParagraphCache(str, this.viewModel.style, this.viewModel.fontResolver, this.viewModel.overflow, this.viewModel.softWrap, this.viewModel.maxLines, this.viewModel.minLines, cVar);
                    // The new cache takes its density from the node's layout cache so it measures
                    // at the same density.
                    newCache.setDensity(this.viewModel.getLayoutCache().density);
                    created.layoutCache = newCache;
                    this.viewModel.substitution = created;
                }
                ResearchUtils.invalidateMeasure(this.viewModel);
                NodeUpdates.invalidateSemantics(this.viewModel);
                ResearchUtils.requestRedraw(this.viewModel);
                return Boolean.TRUE;
            default:
                boolean boolValue6 = ((Boolean) note).booleanValue();
                TextSubstitution existing = this.viewModel.substitution;
                boolean handled;
                // With no substitution installed, the flag has nothing to change, so the method
                // returns false without invalidating anything.
                if (existing == null) {
                    handled = false;
                } else {
                    if (existing != null) {
                        existing.showingSubstitution = boolValue6;
                    }
                    ResearchUtils.invalidateMeasure(this.viewModel);
                    NodeUpdates.invalidateSemantics(this.viewModel);
                    ResearchUtils.requestRedraw(this.viewModel);
                    handled = true;
                }
                return handled;
        }
    }
}
