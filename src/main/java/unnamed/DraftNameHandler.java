/*
 * Handles each edit of the draft name field: the text goes into the name holder.
 */
package unnamed;

/** Writes the draft name and marks the draft as having unsaved changes. */
public final class DraftNameHandler implements Invokable {
    public final DeskViewModel viewModel;
    public final MutableValue name;
    public final byte kind;

    public DraftNameHandler(DeskViewModel viewModel, MutableValue name, byte kind) {
        this.viewModel = viewModel;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        name.setValue(value);
        // No comparison with the old name is made, so this runs on every edit, even one that types
        // the previous name back.
        viewModel.setLoading(true);
        return kotlin.Unit.INSTANCE;
    }
}
