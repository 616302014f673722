package app.resources;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/** Material's VisibilityAnimatorProvider: makes the animators of a view appearing and disappearing. */
public interface VisibilityAnimatorProvider {
    Animator createAppear(ViewGroup sceneRoot, View view);

    Animator createDisappear(ViewGroup sceneRoot, View view);
}
