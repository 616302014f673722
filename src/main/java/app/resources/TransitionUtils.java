package app.resources;

/** Material's TransitionUtils.lerp over a sub-range of an animation's fraction. */
public final class TransitionUtils {
    private TransitionUtils() {
    }

    /** startValue before startFraction, endValue after endFraction, linear between. */
    public static float lerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        return startValue + (endValue - startValue) * ((fraction - startFraction) / (endFraction - startFraction));
    }
}
