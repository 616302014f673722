package app.resources;

/** StrokeJoin (Bevel, the icons' join) under the name PlaylistAddKt uses. */
public final class agh {
    public static final Companion oo1KlV2Fqt9 = new Companion();

    private agh() {
    }

    public static final class Companion {
        public int s8j5M9W() {
            return StrokeJoin.Companion.getBevel();
        }
    }
}
