/*
 * Holds no page state of its own: each run passes its DeskPage to DeskViewModel.selectSection and
 * returns Unit, leaving the current section to the view model.
 */
package unnamed;

import kotlin.Unit;

/** A navigation bar item: opens its page. */
public final class PageSelectAction implements ActionTask {
    public final DeskViewModel viewModel;
    public final DeskPage page;
    public final byte kind;

    public PageSelectAction(DeskViewModel viewModel, DeskPage page, byte kind) {
        this.viewModel = viewModel;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.selectSection(page);
        return Unit.INSTANCE;
    }
}
