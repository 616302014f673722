package app.resources;

/** SolidColor under the name vng that an icon file uses. */
public class vng extends SolidColor {
    public vng(long value, Object marker) {
        super(value, marker);
    }
}
