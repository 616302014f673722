package app.resources;

/** compose-ui's DrawContext: the transform and the canvas of a draw scope. */
public interface DrawContext {
    DrawTransform getTransform();

    AndroidCanvas getCanvas();
}
