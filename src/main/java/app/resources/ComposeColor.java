package app.resources;

/** Color (black, the icons' fill) under the name TimerIconKt uses. */
public final class ComposeColor {
    public static final Companion Companion = new Companion();

    private ComposeColor() {
    }

    public static final class Companion {
        public long defaultColor() {
            return Color.Companion.getBlack();
        }
    }
}
