package app.resources;

/** compose-ui's StrokeCap values: Butt 0, Round 1, Square 2. */
public final class StrokeCap {
    public static final Companion Companion = new Companion();

    private StrokeCap() {
    }

    public static class Companion {
        public int getButt() {
            return 0;
        }
    }
}
