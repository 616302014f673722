package app.resources;

/** Color (black, the icons' fill) under the name BrandingWatermarkKt uses. */
public final class ColorValues {
    public static final Companion Companion = new Companion();

    private ColorValues() {
    }

    public static final class Companion {
        public long defaultColor() {
            return Color.Companion.getBlack();
        }
    }
}
