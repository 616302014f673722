package app.resources;

/** Icons under the name TimerIconKt uses. */
public final class IconSets {
    private IconSets() {
    }

    public static final class Filled extends Icons.Filled {
    }
}
