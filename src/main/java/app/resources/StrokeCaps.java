package app.resources;

/** StrokeCap (Butt, the icons' cap) under the name BrandingWatermarkKt uses. */
public final class StrokeCaps {
    public static final Companion Companion = new Companion();

    private StrokeCaps() {
    }

    public static final class Companion {
        public int defaultCap() {
            return StrokeCap.Companion.getButt();
        }
    }
}
