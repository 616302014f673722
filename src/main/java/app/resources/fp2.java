package app.resources;

/** Dp (DpUnits) under the name PlaylistAddKt and SharpNaturePeopleKt use. */
public final class fp2 {
    private fp2() {
    }

    public static float e5yOnYR(float value) {
        return DpUnits.dp(value);
    }
}
