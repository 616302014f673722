/*
 * An immutable rectangle stored as its four edges, built either directly or by of from a packed
 * offset and a packed size.
 */
package app.resources;

/** compose-ui's Rect. */
public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Rect(offset, size) */
    public static Rect of(long offset, long size) {
        // The offset's two packed halves are read through Size's getters. An offset of (10, 20)
        // with a size of (30, 40) gives left 10, top 20, right 40 and bottom 60.
        float left = Size.getWidth(offset);
        float top = Size.getHeight(offset);
        return new Rect(left, top, left + Size.getWidth(size), top + Size.getHeight(size));
    }
}
