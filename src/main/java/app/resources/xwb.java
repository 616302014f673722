package app.resources;

import java.util.List;

/** PathBuilder under the names PlaylistAddKt uses. */
public class xwb extends PathBuilder {
    /** moveTo */
    public xwb y4x7JQiD(float x, float y) {
        moveTo(x, y);
        return this;
    }

    /** horizontalLineTo */
    public xwb e5yOnYR(float x) {
        horizontalLineTo(x);
        return this;
    }

    /** verticalLineToRelative */
    public xwb n8cXZRzYKO(float dy) {
        verticalLineToRelative(dy);
        return this;
    }

    /** horizontalLineToRelative */
    public xwb k2IniJSAOcUj(float dx) {
        horizontalLineToRelative(dx);
        return this;
    }

    /** verticalLineTo */
    public xwb gvrjdIEq(float y) {
        verticalLineTo(y);
        return this;
    }

    /** close */
    public xwb pHBjUJ4jp1F() {
        close();
        return this;
    }

    /** getNodes */
    public List<PathNode> ym6gBHpr() {
        return getNodes();
    }
}
