package app.resources;

/** compose-ui's DrawTransform: insets the drawing area (negative values undo an inset). */
public interface DrawTransform {
    /** inset(left, top, right, bottom) */
    void jV32ykfV2hzt(float left, float top, float right, float bottom);
}
