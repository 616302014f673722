package app.resources;

/** compose-ui's SolidColor brush: one colour (a packed Color value). SolidBrush and SolidColorBrush are its other names. */
public class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value, Object marker) {
        this.value = value;
    }
}
