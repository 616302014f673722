package app.resources;

/** compose-ui's ColorFilter as Painter names it, over an android.graphics.ColorFilter. */
public final class ColorFilter {
    public final android.graphics.ColorFilter nativeFilter;

    public ColorFilter(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
