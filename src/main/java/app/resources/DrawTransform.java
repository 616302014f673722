package app.resources;

/** compose-ui's DrawTransform: insets the drawing area (negative values undo an inset). */
public interface DrawTransform {
    void inset(float left, float top, float right, float bottom);
}
