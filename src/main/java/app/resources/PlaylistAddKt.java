/*
 * Builds a 24 by 24 two-tone "playlist add" vector icon on first use and keeps it in a static
 * field. Later calls return that same ImageVector. The shape is four filled subpaths: three
 * horizontal bars and a plus sign, drawn in black in a single path.
 */
package app.resources;

import kotlin.Deprecated;
import kotlin.ReplaceWith;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nPlaylistAdd.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PlaylistAdd.kt\nandroidx/compose/material/icons/twotone/PlaylistAddKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,75:1\n212#2,12:76\n233#2,18:89\n253#2:126\n174#3:88\n705#4,2:107\n717#4,2:109\n719#4,11:115\n72#5,4:111\n*S KotlinDebug\n*F\n+ 1 PlaylistAdd.kt\nandroidx/compose/material/icons/twotone/PlaylistAddKt\n*L\n35#1:76,12\n36#1:89,18\n36#1:126\n35#1:88\n36#1:107,2\n36#1:109,2\n36#1:115,11\n36#1:111,4\n*E\n")
public final class PlaylistAddKt {

    /**
     * Null until the first getPlaylistAdd call; once set, it is returned as is.
     */
    @Nullable
    public static ImageVector cachedIcon;

    /**
     * The empty body exists only to carry the deprecation, which points callers to the
     * auto-mirrored icon.
     */
    @Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.TwoTone.PlaylistAdd", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.TwoTone.PlaylistAdd", imports = {"androidx.compose.material.icons.automirrored.twotone.PlaylistAdd"}))
    public static void getPlaylistAdd$annotations(Icons.TwoTone icons) {
    }

    @NotNull
    public static final ImageVector getPlaylistAdd(@NotNull Icons.TwoTone icons) {
        ImageVector cached = cachedIcon;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        // Default size 24dp by 24dp over a 24 by 24 viewport, so one path unit equals one dp at
        // default size.
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.PlaylistAdd", DpUnits.dp(24.0f), DpUnits.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder path = new PathBuilder();
        // Top-to-bottom second bar: (14,10) left to (3,10), down 2, right 11, back up to y 10,
        // giving x 3 to 14, y 10 to 12.
        path.moveTo(14.0f, 10.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(11.0f);
        path.verticalLineTo(10.0f);
        path.close();
        // Same 11 by 2 bar, four units higher, covering y 6 to 8.
        path.moveTo(14.0f, 6.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(11.0f);
        path.verticalLineTo(6.0f);
        path.close();
        // Plus sign, 2 units thick, traced clockwise from (18,14); its arms span x 12 to 22 and y
        // 10 to 20, centred on (17,15).
        path.moveTo(18.0f, 14.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(4.0f);
        path.horizontalLineToRelative(-4.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(4.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineTo(18.0f);
        path.close();
        // Shorter bottom bar, x 3 to 10 and y 14 to 16, which leaves room for the plus.
        path.moveTo(3.0f, 16.0f);
        path.horizontalLineToRelative(7.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineTo(16.0f);
        path.close();
        // The stroke brush is null, so only the black fill at alpha 1 is drawn.
        ImageVector icon = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning so later calls skip the rebuild.
        cachedIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
