/*
 * Subclasses ImageVector and its Builder so that build returns a VectorImage, and adds static
 * default-argument forms of addPath. Callers create a Builder with the full constructor argument
 * list and add paths through addPath or addPathWithDefaults, which forward to the inherited
 * addPath$default. They then call build. Both static forms cast the result back to Builder, so
 * chained calls keep the subtype.
 */
package app.resources;

/** ImageVector under the name TimerIconKt and BrandingWatermarkKt use. */
public class VectorImage extends ImageVector {
    /**
     * Protected: instances come from Builder.build, which passes itself as the source of the
     * image's data.
     */
    protected VectorImage(ImageVector.Builder builder) {
        super(builder);
    }

    public static class Builder extends ImageVector.Builder {
        /**
         * The mask and marker are forwarded unchanged to ImageVector.Builder's default-argument
         * constructor.
         */
        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror, int mask, Object marker) {
            super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask, marker);
        }

        /** addPath$default */
        public static Builder addPathWithDefaults(Builder builder, java.util.List<PathNode> pathData, int pathFillType, String name,
                Brush fill, float fillAlpha, Brush stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap,
                int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset, int mask,
                Object marker) {
            return (Builder) addPath$default(builder, pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha,
                    strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset, mask,
                    marker);
        }

        /** addPath$default */
        public static Builder addPath(Builder builder, java.util.List<PathNode> pathData, int pathFillType, String name,
                Brush fill, float fillAlpha, Brush stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap,
                int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset, int mask,
                Object marker) {
            // Delegates to addPathWithDefaults, so the two names behave identically.
            return addPathWithDefaults(builder, pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
                    strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset, mask, marker);
        }

        /**
         * Overrides build so the result has the VectorImage type rather than plain ImageVector.
         */
        @Override
        public VectorImage build() {
            return new VectorImage(this);
        }
    }
}
