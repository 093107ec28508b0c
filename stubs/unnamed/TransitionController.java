// Stand-in for ActionMode.Callback as WindowDecorActionBar defers its destroy: told the mode is gone.
package unnamed;

public interface TransitionController {
    void onDestroy(Object mode);
}
