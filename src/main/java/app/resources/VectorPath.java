/*
 * Adds chainable names over PathBuilder: each calls the inherited relative command with the same
 * arguments and returns this.
 */
package app.resources;

/** PathBuilder under the names BrandingWatermarkKt uses. */
public class VectorPath extends PathBuilder {
    /**
     * Both control points and the end point are offsets from the current point.
     */
    public VectorPath relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public VectorPath relativeHorizontalLineTo(float dx) {
        horizontalLineToRelative(dx);
        return this;
    }

    public VectorPath relativeVerticalLineTo(float dy) {
        verticalLineToRelative(dy);
        return this;
    }
}
