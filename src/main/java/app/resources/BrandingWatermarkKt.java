/*
 * Builds a 24 by 24 filled vector icon the first time it is requested and caches it in a static
 * field, so later calls return the same image. The getter returns the cached image if there is
 * one. Otherwise it sets up a builder with default fill, cap and join settings, traces one path
 * made of two closed shapes, adds the path to the builder, stores the result and returns it.
 */
package app.resources;

@SourceDebugInfo("SMAP\nBrandingWatermark.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BrandingWatermark.kt\nandroidx/compose/material/icons/filled/BrandingWatermarkKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 BrandingWatermark.kt\nandroidx/compose/material/icons/filled/BrandingWatermarkKt\n*L\n35#1:60,12\n36#1:73,18\n36#1:110\n35#1:72\n36#1:91,2\n36#1:93,2\n36#1:99,11\n36#1:95,4\n*E\n")
public final class BrandingWatermarkKt {
  @MaybeNull
  public static VectorImage _branding_watermark;

  @DeprecatedApi(
          message = "Use the AutoMirrored version at Icons.AutoMirrored.Filled.BrandingWatermark",
          replaceWith = @Replacement(
                  expression = "Icons.AutoMirrored.Filled.BrandingWatermark",
                  imports = {"androidx.compose.material.icons.automirrored.filled.BrandingWatermark"}
          )
  )
  public static void getBrandingWatermark$annotations(IconGroups.Filled receiver) {
  }

  @NeverNull
  public static final VectorImage getBrandingWatermark(@NeverNull IconGroups.Filled receiver) {
    VectorImage brandingWatermark = _branding_watermark;
    if (brandingWatermark != null) {
      return brandingWatermark;
    }
    // The icon is 24dp square and its viewport is 24 by 24 units, so path coordinates map one to
    // one onto dp.
    VectorImage.Builder builder = new VectorImage.Builder("Filled.BrandingWatermark", DpUnits.of(24.0F), DpUnits.of(24.0F), 24.0F,
            24.0F, 0L, 0, false, 96, null);
    int fillType = PathDefaults.defaultFillType();
    SolidBrush fill = new SolidBrush(ColorValues.Companion.defaultColor(), null);
    int strokeCap = StrokeCaps.Companion.defaultCap();
    int strokeJoin = StrokeJoins.Companion.defaultJoin();
    VectorPath path = new VectorPath();
    // First closed shape: a rectangle spanning x 1 to 23 and y 3 to 21, with each corner turned by
    // a 2-unit curve, e.g. the curve from (3,3) ends at (1,5).
    path.moveTo(21.0F, 3.0F);
    path.lineTo(3.0F, 3.0F);
    path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
    path.relativeVerticalLineTo(14.0F);
    path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
    path.relativeHorizontalLineTo(18.0F);
    path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
    path.lineTo(23.0F, 5.0F);
    path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
    path.close();
    // Second closed shape: a 9 by 6 rectangle traced from (21,19) through (12,19), (12,13) and
    // (21,13) back to the start.
    path.moveTo(21.0F, 19.0F);
    path.relativeHorizontalLineTo(-9.0F);
    path.relativeVerticalLineTo(-6.0F);
    path.relativeHorizontalLineTo(9.0F);
    path.relativeVerticalLineTo(6.0F);
    path.close();
    // The path is added with the solid fill and a null stroke brush, and the builder then produces
    // the image.
    VectorImage image = VectorImage.Builder.addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F,
            strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
    _branding_watermark = image;
    return image;
  }
}
