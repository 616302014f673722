package app.resources;

/** StrokeCap (Butt, the icons' cap) under the name PlaylistAddKt uses. */
public final class zfh {
    public static final Companion oo1KlV2Fqt9 = new Companion();

    private zfh() {
    }

    public static final class Companion {
        public int s8j5M9W() {
            return StrokeCap.Companion.getButt();
        }
    }
}
