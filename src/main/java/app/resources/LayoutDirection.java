package app.resources;

/** compose-ui's LayoutDirection. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
