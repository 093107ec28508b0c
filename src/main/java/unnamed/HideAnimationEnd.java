/*
 * Runs cleanup on a HideAnimationTarget when its animation ends, with the kind byte choosing the
 * cleanup. Kind 0 resets translations, hides the container, ends its transition, releases the
 * controller and asks the root view for fresh insets. Every other kind only drops the running
 * animation and requests a new layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class HideAnimationEnd extends AnimatorAdapter {

    public HideAnimationEnd(HideAnimationTarget target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd() {
        byte kind = this.kind;
        HideAnimationTarget target = this.target;
        // Kind 0 resets and hides the container; other kinds only clear the running animation.
        switch (kind) {
            case 0:
                {
                    // Translations are reset only when content animations are on and a content
                    // view exists, so both views end back at offset 0.
                    if (target.contentAnimations) {
                        View contentView = target.contentView;
                        if (contentView != null) {
                            contentView.setTranslationY(0.0F);
                            target.container.setTranslationY(0.0F);
                        }
                    }
                    // 8 is View.GONE, so the container no longer takes layout space.
                    target.container.setVisibility(8);
                    target.container.setTransitioning(false);
                    target.currentAnimation = null;
                    TransitionController callback = target.controller;
                    // The controller is told once with the deferred mode, and then both are
                    // nulled, so a later end event does not call it again.
                    if (callback != null) {
                        callback.onDestroy(target.deferredMode);
                        target.deferredMode = null;
                        target.controller = null;
                    }
                    View rootView = target.rootView;
                    // requestApplyInsets is skipped when there is no root view.
                    if (rootView != null) {
                        WeakHashMap animators = ViewSupport.animators;
                        rootView.requestApplyInsets();
                    }
                    break;
                }
            default:
                // Non-zero kinds leave visibility and the controller alone.
                target.currentAnimation = null;
                target.container.requestLayout();
        }
    }

    public final byte kind;
    public final HideAnimationTarget target;
}
