package app.resources;

/** compose-ui's Paint() factory as Painter names it. */
public final class n8eux7mT {
    private n8eux7mT() {
    }

    public static npb s8j5M9W() {
        return new npb();
    }
}
