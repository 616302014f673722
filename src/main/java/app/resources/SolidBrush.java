package app.resources;

/** SolidColor under the name SolidBrush that an icon file uses. */
public class SolidBrush extends SolidColor {
    public SolidBrush(long value, Object marker) {
        super(value, marker);
    }
}
