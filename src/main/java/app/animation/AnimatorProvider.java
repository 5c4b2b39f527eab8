package app.animation;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the animators to run on a view.
 */
public interface AnimatorProvider {
    /**
     * Returns the animators for the given view.
     */
    @NotNull Animator[] animators(@NotNull View drawable);

}
