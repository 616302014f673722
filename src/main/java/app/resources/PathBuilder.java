/*
 * Records vector path commands in call order as PathNode entries; each method appends one node
 * through add and returns the same builder, so calls chain. Upper-case letters take absolute
 * coordinates and lower-case ones take offsets from the current point: moveTo(2,
 * 3).horizontalLineToRelative(4).close() yields the nodes M, h and Z with arguments [2, 3], [4]
 * and none.
 */
package app.resources;

import java.util.ArrayList;
import java.util.List;

/** compose-ui's PathBuilder: collects path commands as PathNodes. VectorPath and VectorPathBuilder are its other names. */
public class PathBuilder {
    /**
     * Only grows; no method removes or clears nodes.
     */
    private final List<PathNode> nodes = new ArrayList<>();

    private PathBuilder add(char command, float... args) {
        nodes.add(new PathNode(command, args));
        return this;
    }

    /**
     * Returns the live list, not a copy, so later builder calls show up in it and changes made
     * through it reach the builder.
     */
    public List<PathNode> getNodes() {
        return nodes;
    }

    public PathBuilder close() {
        return add('Z');
    }

    public PathBuilder moveTo(float x, float y) {
        return add('M', x, y);
    }

    public PathBuilder lineTo(float x, float y) {
        return add('L', x, y);
    }

    public PathBuilder horizontalLineTo(float x) {
        return add('H', x);
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        return add('h', dx);
    }

    public PathBuilder verticalLineTo(float y) {
        return add('V', y);
    }

    public PathBuilder verticalLineToRelative(float dy) {
        return add('v', dy);
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add('S', x1, y1, x2, y2);
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add('s', dx1, dy1, dx2, dy2);
    }
}
