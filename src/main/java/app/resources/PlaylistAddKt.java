package app.resources;

import app.resources.agh;
import kotlin.ReplaceWith;
import app.resources.fp2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Deprecated;
import app.resources.il0;
import app.resources.jl6;
import app.resources.lkj;
import app.resources.ln6;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import app.resources.vng;
import app.resources.xwb;
import app.resources.zfh;

@SourceDebugExtension("SMAP\nPlaylistAdd.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PlaylistAdd.kt\nandroidx/compose/material/icons/twotone/PlaylistAddKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,75:1\n212#2,12:76\n233#2,18:89\n253#2:126\n174#3:88\n705#4,2:107\n717#4,2:109\n719#4,11:115\n72#5,4:111\n*S KotlinDebug\n*F\n+ 1 PlaylistAdd.kt\nandroidx/compose/material/icons/twotone/PlaylistAddKt\n*L\n35#1:76,12\n36#1:89,18\n36#1:126\n35#1:88\n36#1:107,2\n36#1:109,2\n36#1:115,11\n36#1:111,4\n*E\n")
public final class PlaylistAddKt {

    @Nullable
    public static ln6 cachedIcon;

    @Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.TwoTone.PlaylistAdd", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.TwoTone.PlaylistAdd", imports = {"androidx.compose.material.icons.automirrored.twotone.PlaylistAdd"}))
    public static void getPlaylistAdd$annotations(jl6.ym6gBHpr icons) {
    }

    @NotNull
    public static final ln6 getPlaylistAdd(@NotNull jl6.ym6gBHpr icons) {
        ln6 cached = cachedIcon;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        ln6.s8j5M9W builder = new ln6.s8j5M9W("TwoTone.PlaylistAdd", fp2.e5yOnYR(24.0f), fp2.e5yOnYR(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = lkj.pHBjUJ4jp1F();
        vng fill = new vng(il0.oo1KlV2Fqt9.s8j5M9W(), null);
        int strokeCap = zfh.oo1KlV2Fqt9.s8j5M9W();
        int strokeJoin = agh.oo1KlV2Fqt9.s8j5M9W();
        xwb path = new xwb();
        path.y4x7JQiD(14.0f, 10.0f);
        path.e5yOnYR(3.0f);
        path.n8cXZRzYKO(2.0f);
        path.k2IniJSAOcUj(11.0f);
        path.gvrjdIEq(10.0f);
        path.pHBjUJ4jp1F();
        path.y4x7JQiD(14.0f, 6.0f);
        path.e5yOnYR(3.0f);
        path.n8cXZRzYKO(2.0f);
        path.k2IniJSAOcUj(11.0f);
        path.gvrjdIEq(6.0f);
        path.pHBjUJ4jp1F();
        path.y4x7JQiD(18.0f, 14.0f);
        path.n8cXZRzYKO(-4.0f);
        path.k2IniJSAOcUj(-2.0f);
        path.n8cXZRzYKO(4.0f);
        path.k2IniJSAOcUj(-4.0f);
        path.n8cXZRzYKO(2.0f);
        path.k2IniJSAOcUj(4.0f);
        path.n8cXZRzYKO(4.0f);
        path.k2IniJSAOcUj(2.0f);
        path.n8cXZRzYKO(-4.0f);
        path.k2IniJSAOcUj(4.0f);
        path.n8cXZRzYKO(-2.0f);
        path.e5yOnYR(18.0f);
        path.pHBjUJ4jp1F();
        path.y4x7JQiD(3.0f, 16.0f);
        path.k2IniJSAOcUj(7.0f);
        path.n8cXZRzYKO(-2.0f);
        path.e5yOnYR(3.0f);
        path.gvrjdIEq(16.0f);
        path.pHBjUJ4jp1F();
        ln6 icon = ln6.s8j5M9W.yZiqEPZ(builder, path.ym6gBHpr(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).ym6gBHpr();
        cachedIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
