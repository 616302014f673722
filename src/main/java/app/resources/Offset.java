package app.resources;

/** compose-ui's Offset; an Offset packs x and y as Size packs width and height. */
public final class Offset {
    public static final Companion Companion = new Companion();

    private Offset() {
    }

    public static final class Companion {
        /** Offset.Zero */
        public long getZero() {
            return Size.of(0.0f, 0.0f);
        }
    }
}
