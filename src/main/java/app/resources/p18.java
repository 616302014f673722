package app.resources;

/** compose-ui's LayoutDirection. */
public enum p18 {
    Ltr,
    Rtl
}
