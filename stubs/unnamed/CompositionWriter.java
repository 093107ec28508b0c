// Stand-in for the Composer as the theme content lambda names it: the runtime's one composer is of this class, so every composer name casts to it.
package unnamed;

public class CompositionWriter extends UiComposer {
}
