/*
 * Builds fade animators for views that appear or disappear. Each creator takes the view's current
 * alpha as the visible level, using 1 when it is 0, and passes it to createAnimator. That method
 * drives the alpha from a 0-to-1 ValueAnimator and sets a final alpha when the animation ends.
 */
package app.resources;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class FadeTransition implements VisibilityAnimatorProvider {
    // Fraction of the animation by which an appearing view reaches its full alpha.
    public float alpha = 1.0f;

    @Override
    @Nullable
    public Animator createAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        float finalAlpha = 1.0f;
        // Example: a view at alpha 0.6 fades from 0 to 0.6 and ends at 0.6, while a view at alpha
        // 0 fades from 0 to 1 and ends at 1.
        float visibleAlpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
        if (view.getAlpha() != 0.0f) {
            finalAlpha = view.getAlpha();
        }
        return createAnimator(view, 0.0f, visibleAlpha, 0.0f, this.alpha, finalAlpha);
    }

    @Override
    @Nullable
    public Animator createDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        float finalAlpha = 1.0f;
        float visibleAlpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
        if (view.getAlpha() != 0.0f) {
            finalAlpha = view.getAlpha();
        }
        // When the fade ends, the view's alpha is restored to its earlier value rather than left
        // at 0.
        return createAnimator(view, visibleAlpha, 0.0f, 0.0f, 1.0f, finalAlpha);
    }

    public static Animator createAnimator(View view, float startAlpha, float endAlpha, @FloatRange(from = 0.0d, to = 1.0d) float startFraction, @FloatRange(from = 0.0d, to = 1.0d) float endFraction, float finalAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // On each frame, the animated fraction is passed through TransitionUtils.lerp with
                // the given start and end fractions.
                view.setAlpha(TransitionUtils.lerp(startAlpha, endAlpha, startFraction, endFraction, ((Float) animation.getAnimatedValue()).floatValue()));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This also runs after cancel(), because Android calls onAnimationEnd once a
                // cancelled animation stops.
                view.setAlpha(finalAlpha);
            }
        });
        return animator;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return this.alpha;
    }
}
