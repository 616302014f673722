package app.resources;

/** compose-ui's Rect(offset, size). */
public final class mtd {
    private mtd() {
    }

    public static gtd pHBjUJ4jp1F(long offset, long size) {
        float left = tcg.n8cXZRzYKO(offset);
        float top = tcg.jV32ykfV2hzt(offset);
        return new gtd(left, top, left + tcg.n8cXZRzYKO(size), top + tcg.jV32ykfV2hzt(size));
    }
}
