package app.resources;

/** compose-ui's Offset; an Offset packs x and y as Size packs width and height. */
public final class udb {
    public static final Companion oo1KlV2Fqt9 = new Companion();

    private udb() {
    }

    public static final class Companion {
        /** Offset.Zero */
        public long u2aSrmr() {
            return adg.s8j5M9W(0.0f, 0.0f);
        }
    }
}
