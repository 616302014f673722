package app.resources;

/** compose-ui's DrawScope as Painter names it: layout direction, size (a packed Size) and draw context. */
public interface xr2 {
    p18 getLayoutDirection();

    /** size */
    long yZiqEPZ();

    /** drawContext */
    DrawContext paTx0krDoN();
}
