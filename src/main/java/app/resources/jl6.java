package app.resources;

/** Icons under the name PlaylistAddKt uses. */
public final class jl6 {
    private jl6() {
    }

    /** Icons.TwoTone */
    public static final class ym6gBHpr extends Icons.TwoTone {
    }
}
