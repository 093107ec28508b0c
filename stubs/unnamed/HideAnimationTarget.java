// Stand-in for androidx.appcompat WindowDecorActionBar as its hide/show listeners reach it.
package unnamed;

import android.view.View;
import androidx.appcompat.widget.ActionBarContainer;

public class HideAnimationTarget {
    public boolean contentAnimations;
    public View contentView;
    public ActionBarContainer container;
    public Object currentAnimation;
    public TransitionController controller;
    public Object deferredMode;
    public View rootView;
}
