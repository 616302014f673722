package app.resources;

/** compose-ui's ColorFilter as Painter names it, over an android.graphics.ColorFilter. */
public final class ql0 {
    public final android.graphics.ColorFilter nativeFilter;

    public ql0(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
