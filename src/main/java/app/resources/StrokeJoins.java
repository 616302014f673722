package app.resources;

/** StrokeJoin (Bevel, the icons' join) under the name BrandingWatermarkKt uses. */
public final class StrokeJoins {
    public static final Companion Companion = new Companion();

    private StrokeJoins() {
    }

    public static final class Companion {
        public int defaultJoin() {
            return StrokeJoin.Companion.getBevel();
        }
    }
}
