package app.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Interface for classes that need to create a set of animators to be
 * associated with a view.
 */
public interface AnimatorProvider {
    /**
     * Returns the animators to run for the given view.
     */
    Animator[] createAnimators(View view);
}
