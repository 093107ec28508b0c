// Stand-in for ViewPropertyAnimatorListenerAdapter under the name HideAnimationEnd uses: the same as AnimatorAdapter.
package unnamed;

public abstract class AnimationCallback extends AnimatorAdapter {
}
