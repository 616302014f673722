package app.resources;

/** compose-ui's DrawContext: the transform and the canvas of a draw scope. */
public interface DrawContext {
    /** transform */
    DrawTransform s8j5M9W();

    /** canvas */
    AndroidCanvas oo1KlV2Fqt9();
}
