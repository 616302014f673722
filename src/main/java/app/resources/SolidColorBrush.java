package app.resources;

/** SolidColor under the name SolidColorBrush that an icon file uses. */
public class SolidColorBrush extends SolidColor {
    public SolidColorBrush(long value, Object marker) {
        super(value, marker);
    }
}
