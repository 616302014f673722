package app.resources;

/** Color (black, the icons' fill) under the name PlaylistAddKt uses. */
public final class il0 {
    public static final Companion oo1KlV2Fqt9 = new Companion();

    private il0() {
    }

    public static final class Companion {
        public long s8j5M9W() {
            return Color.Companion.getBlack();
        }
    }
}
