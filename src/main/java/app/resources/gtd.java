package app.resources;

/** compose-ui's Rect. */
public final class gtd {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public gtd(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
