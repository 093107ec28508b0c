/*
 * Finds the picked section's position in the list and moves the pager to that page.
 */
package unnamed;

import java.util.List;

/** Moves the draft pager to the picked policy section. */
public final class PolicySectionHandler implements Invokable {
    public final List sections;
    public final ProgressController pager;
    public final byte kind;

    public PolicySectionHandler(List sections, ProgressController pager, byte kind) {
        this.sections = sections;
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object section) {
        // indexOf gives -1 for a section not in the list, and max turns that into 0, so an unknown
        // pick shows the first page.
        pager.setValue(Math.max(0, sections.indexOf(section)));
        return kotlin.Unit.INSTANCE;
    }
}
