package app.resources;

/** StrokeCap (Butt, the icons' cap) under the name TimerIconKt uses. */
public final class StrokeCapStyle {
    public static final Companion Companion = new Companion();

    private StrokeCapStyle() {
    }

    public static final class Companion {
        public int defaultCap() {
            return StrokeCap.Companion.getButt();
        }
    }
}
