package app.resources;

/** StrokeJoin (Bevel, the icons' join) under the name TimerIconKt uses. */
public final class StrokeJoinStyle {
    public static final Companion Companion = new Companion();

    private StrokeJoinStyle() {
    }

    public static final class Companion {
        public int defaultJoin() {
            return StrokeJoin.Companion.getBevel();
        }
    }
}
