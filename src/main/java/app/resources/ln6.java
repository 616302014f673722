package app.resources;

/** ImageVector under the name PlaylistAddKt uses. */
public class ln6 extends ImageVector {
    protected ln6(ImageVector.Builder builder) {
        super(builder);
    }

    /** ImageVector.Builder */
    public static class s8j5M9W extends ImageVector.Builder {
        public s8j5M9W(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror, int mask, Object marker) {
            super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask, marker);
        }

        /** addPath$default */
        public static s8j5M9W yZiqEPZ(s8j5M9W builder, java.util.List<PathNode> pathData, int pathFillType, String name,
                Brush fill, float fillAlpha, Brush stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap,
                int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset, int mask,
                Object marker) {
            return (s8j5M9W) addPath$default(builder, pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha,
                    strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset, mask,
                    marker);
        }

        /** build */
        public ln6 ym6gBHpr() {
            return new ln6(this);
        }
    }
}
