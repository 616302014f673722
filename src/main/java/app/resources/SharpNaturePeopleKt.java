/*
 * Lazily builds a 24 by 24 vector icon from one black-filled path with two closed subpaths, and
 * keeps it in a static field. The first call pays for construction, and later calls return the
 * same instance. The path commands run in order on one PathBuilder, whose nodes are then handed to
 * the image builder.
 */
package app.resources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension({"SMAP\nNaturePeople.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NaturePeople.kt\nandroidx/compose/material/icons/sharp/NaturePeopleKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,62:1\n212#2,12:63\n233#2,18:76\n253#2:113\n174#3:75\n705#4,2:94\n717#4,2:96\n719#4,11:102\n72#5,4:98\n*S KotlinDebug\n*F\n+ 1 NaturePeople.kt\nandroidx/compose/material/icons/sharp/NaturePeopleKt\n*L\n29#1:63,12\n30#1:76,18\n30#1:113\n29#1:75\n30#1:94,2\n30#1:96,2\n30#1:102,11\n30#1:98,4\n*E\n"})
public final class SharpNaturePeopleKt {
   // Null until the first getNaturePeople call stores the built icon.
   @Nullable
   public static ImageVector _naturePeople;

   // Builds the icon on first use and caches it afterwards.
   @NotNull
   public static final ImageVector getNaturePeople(@NotNull Icons.Sharp receiver) {
      // A non-null cache short-circuits everything below, so the path is built at most once per
      // stored value.
      ImageVector cached = _naturePeople;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // Width and height are 24 dp over a 24 by 24 viewport, so one path unit maps to one dp.
         // Mask 96 (32 + 64) makes the sixth and seventh arguments take their declared defaults
         // instead of the 0L and 0 passed.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.NaturePeople", DpUnits.dp(24.0F), DpUnits.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, (DefaultConstructorMarker)null);
         int pathFillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Color.Companion.getBlack(), (DefaultConstructorMarker)null);
         int strokeLineCap = StrokeCap.Companion.getButt();
         int strokeLineJoin = StrokeJoin.Companion.getMiter();
         PathBuilder path = new PathBuilder();
         // Traced, the outline returns to its start. The three curves end near (14.01, 16.06), the
         // lines then pass (6, 20), (2, 12), (3, 22) and (19, 22), and the final curve from (16,
         // 16.12) lands back on (22.17, 9.17).
         path.moveTo(22.17F, 9.17F);
         path.curveToRelative(0.0F, -3.91F, -3.19F, -7.06F, -7.11F, -7.0F);
         path.curveToRelative(-3.83F, 0.06F, -6.99F, 3.37F, -6.88F, 7.19F);
         path.curveToRelative(0.09F, 3.38F, 2.58F, 6.16F, 5.83F, 6.7F);
         path.verticalLineTo(20.0F);
         path.horizontalLineTo(6.0F);
         path.verticalLineToRelative(-3.0F);
         path.horizontalLineToRelative(1.0F);
         path.verticalLineToRelative(-5.0F);
         path.horizontalLineTo(2.0F);
         path.verticalLineToRelative(5.0F);
         path.horizontalLineToRelative(1.0F);
         path.verticalLineToRelative(5.0F);
         path.horizontalLineToRelative(16.0F);
         path.verticalLineToRelative(-2.0F);
         path.horizontalLineToRelative(-3.0F);
         path.verticalLineToRelative(-3.88F);
         path.curveToRelative(3.47F, -0.41F, 6.17F, -3.36F, 6.17F, -6.95F);
         path.close();
         // Closed round shape of radius 1.5 around (4.5, 9.5). It starts at (4.5, 11) and passes
         // through (6, 9.5), (4.5, 8) and (3, 9.5).
         path.moveTo(4.5F, 11.0F);
         path.curveToRelative(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
         path.reflectiveCurveTo(5.33F, 8.0F, 4.5F, 8.0F);
         path.reflectiveCurveTo(3.0F, 8.67F, 3.0F, 9.5F);
         path.reflectiveCurveTo(3.67F, 11.0F, 4.5F, 11.0F);
         path.close();
         // Mask 14336 (2048 + 4096 + 8192) sets the bits of the last three path arguments, so
         // those take their declared defaults rather than the zeros passed. Fill alpha, stroke
         // alpha, stroke width and miter are all 1, with no stroke brush.
         ImageVector.Builder withPath = ImageVector.Builder.addPath$default(builder, path.getNodes(), pathFillType, "", fill, 1.0F, (Brush)null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, (Object)null);
         cached = withPath.build();
         // Stored before returning so the next call takes the cached branch.
         _naturePeople = cached;
         Intrinsics.checkNotNull(cached);
         return cached;
      }
   }
}
