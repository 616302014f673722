package app.resources;

/** compose-ui's DrawScope as Painter names it: layout direction, size (a packed Size) and draw context. */
public interface DrawScope {
    LayoutDirection getLayoutDirection();

    long getSize();

    DrawContext getDrawContext();
}
