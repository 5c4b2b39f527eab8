/*
 * An animator listener for callers that only want the end of an animation: the other callbacks do
 * nothing.
 */
package anim;

import android.animation.Animator;

import androidx.annotation.NonNull;

public interface AnimatorEndListener extends Animator.AnimatorListener {

    @Override
    default void onAnimationStart(@NonNull Animator animation) {
    }

    @Override
    default void onAnimationEnd(@NonNull Animator animation) {
    }

    @Override
    default void onAnimationCancel(@NonNull Animator animation) {
    }

    @Override
    default void onAnimationRepeat(@NonNull Animator animation) {
    }
}
