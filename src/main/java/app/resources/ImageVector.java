/*
 * Builds immutable vector icons. A caller creates a Builder with the size, the viewport and a
 * Kotlin-style default mask, then calls addPath or addPath$default once per path in drawing order,
 * and finally calls build. The ImageVector constructor reads the builder's package-private fields
 * and copies its path list, and each Path copies its node list, so both lists in a built image are
 * read-only snapshots. Unset options resolve to fixed defaults from Color, VectorKt, StrokeCap and
 * StrokeJoin.
 */
package app.resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * compose-ui's ImageVector: a named vector image of a default size (dp) and a viewport, holding
 * its paths. The one vector model of the icon files; VectorImage is its other name.
 */
public class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    /**
     * Packed colour; Color's unspecified value means no tint is applied.
     */
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<Path> paths;

    protected ImageVector(Builder builder) {
        this.name = builder.name;
        this.defaultWidth = builder.defaultWidth;
        this.defaultHeight = builder.defaultHeight;
        this.viewportWidth = builder.viewportWidth;
        this.viewportHeight = builder.viewportHeight;
        this.tintColor = builder.tintColor;
        this.tintBlendMode = builder.tintBlendMode;
        this.autoMirror = builder.autoMirror;
        // The list is copied before it is wrapped, so paths added to the same builder after build
        // do not appear in this image.
        this.paths = Collections.unmodifiableList(new ArrayList<>(builder.paths));
    }

    /** One path of the image: its nodes and how it is filled and stroked. */
    public static final class Path {
        public final List<PathNode> nodes;
        public final int fillType;
        public final String name;
        /**
         * Null when no fill brush was given, for example when mask value 8 is set in
         * addPath$default; stroke behaves the same way with mask value 32.
         */
        public final Brush fill;
        public final float fillAlpha;
        public final Brush stroke;
        public final float strokeAlpha;
        public final float strokeLineWidth;
        public final int strokeLineCap;
        public final int strokeLineJoin;
        public final float strokeLineMiter;
        /**
         * Trim start, end and offset default to 0, 1 and 0, which keeps the whole path.
         */
        public final float trimPathStart;
        public final float trimPathEnd;
        public final float trimPathOffset;

        Path(List<PathNode> nodes, int fillType, String name, Brush fill, float fillAlpha, Brush stroke, float strokeAlpha,
                float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart,
                float trimPathEnd, float trimPathOffset) {
            this.nodes = Collections.unmodifiableList(new ArrayList<>(nodes));
            this.fillType = fillType;
            this.name = name;
            this.fill = fill;
            this.fillAlpha = fillAlpha;
            this.stroke = stroke;
            this.strokeAlpha = strokeAlpha;
            this.strokeLineWidth = strokeLineWidth;
            this.strokeLineCap = strokeLineCap;
            this.strokeLineJoin = strokeLineJoin;
            this.strokeLineMiter = strokeLineMiter;
            this.trimPathStart = trimPathStart;
            this.trimPathEnd = trimPathEnd;
            this.trimPathOffset = trimPathOffset;
        }
    }

    /**
     * ImageVector.Builder. The constructor and addPath$default take Kotlin's defaults mask: bit i
     * set means argument i is left to its default.
     */
    public static class Builder {
        final String name;
        final float defaultWidth;
        final float defaultHeight;
        final float viewportWidth;
        final float viewportHeight;
        final long tintColor;
        final int tintBlendMode;
        final boolean autoMirror;
        /**
         * Holds paths in addPath call order; this list stays mutable until the ImageVector
         * constructor copies it.
         */
        final List<Path> paths = new ArrayList<>();

        /**
         * Only mask values 1, 32, 64 and 128 are read; the size and viewport arguments are always
         * used as passed. For example, mask 225 (1+32+64+128) gives name "", an unspecified tint,
         * VectorKt.BLEND_MODE_SRC_IN and autoMirror false.
         */
        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror, int mask, Object marker) {
            this.name = (mask & 1) != 0 ? "" : name;
            this.defaultWidth = defaultWidth;
            this.defaultHeight = defaultHeight;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.tintColor = (mask & 32) != 0 ? Color.Companion.getUnspecified() : tintColor;
            this.tintBlendMode = (mask & 64) != 0 ? VectorKt.BLEND_MODE_SRC_IN : tintBlendMode;
            // A set default bit forces false whatever was passed; otherwise the argument is kept.
            this.autoMirror = (mask & 128) == 0 && autoMirror;
        }

        public Builder addPath(List<PathNode> pathData, int pathFillType, String name, Brush fill, float fillAlpha, Brush stroke,
                float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter,
                float trimPathStart, float trimPathEnd, float trimPathOffset) {
            paths.add(new Path(pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap,
                    strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset));
            // Returns the same builder so path additions can be chained.
            return this;
        }

        /**
         * Bit 0 would be pathData, which has no default and is always passed through. For example,
         * mask 0x3FFE (bits 1 to 13) yields the default fill type, name "", no fill or stroke,
         * both alphas 1, line width 0, a butt cap, a miter join, a miter limit of 4, and trim 0 to
         * 1 with offset 0.
         */
        public static Builder addPath$default(Builder builder, List<PathNode> pathData, int pathFillType, String name, Brush fill,
                float fillAlpha, Brush stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin,
                float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset, int mask, Object marker) {
            return builder.addPath(pathData,
                    (mask & 2) != 0 ? VectorKt.getDefaultFillType() : pathFillType,
                    (mask & 4) != 0 ? "" : name,
                    (mask & 8) != 0 ? null : fill,
                    (mask & 16) != 0 ? 1.0f : fillAlpha,
                    (mask & 32) != 0 ? null : stroke,
                    (mask & 64) != 0 ? 1.0f : strokeAlpha,
                    (mask & 128) != 0 ? 0.0f : strokeLineWidth,
                    (mask & 256) != 0 ? StrokeCap.Companion.getButt() : strokeLineCap,
                    (mask & 512) != 0 ? StrokeJoin.Companion.getMiter() : strokeLineJoin,
                    (mask & 1024) != 0 ? 4.0f : strokeLineMiter,
                    (mask & 2048) != 0 ? 0.0f : trimPathStart,
                    (mask & 4096) != 0 ? 1.0f : trimPathEnd,
                    (mask & 8192) != 0 ? 0.0f : trimPathOffset);
        }

        /**
         * Each call makes a new image from the current paths, so the builder can be built again
         * after more addPath calls.
         */
        public ImageVector build() {
            return new ImageVector(this);
        }
    }
}
