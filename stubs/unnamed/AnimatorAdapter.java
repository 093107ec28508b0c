// Stand-in for androidx.core ViewPropertyAnimatorListenerAdapter: a platform animator listener whose start and end hooks do nothing unless overridden.
package unnamed;

import android.animation.Animator;

public abstract class AnimatorAdapter implements Animator.AnimatorListener {
    /**
     * Hooks get no View here; androidx's adapter passes the View.
     */
    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }

    @Override
    public final void onAnimationStart(Animator animation) { onAnimationStart(); }

    @Override
    public final void onAnimationEnd(Animator animation) { onAnimationEnd(); }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
