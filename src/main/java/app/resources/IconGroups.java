package app.resources;

/** Icons under the name BrandingWatermarkKt uses. */
public final class IconGroups {
    private IconGroups() {
    }

    public static final class Filled extends Icons.Filled {
    }
}
