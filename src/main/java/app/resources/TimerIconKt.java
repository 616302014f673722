/*
 * Builds the Filled.Timer3 vector icon on first use and keeps it in a static field. Later calls
 * return that same instance. On a first call it sets up default paint settings, traces two closed
 * subpaths with a path builder, adds the nodes as one path to an image builder, then caches the
 * result.
 */
package app.resources;

/**
 * 计时器 3 图标（Filled.Timer3）。
 */
@SourceDebugInfo(
    "SMAP\nTimer3.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Timer3.kt\nandroidx/compose/material/icons" +
        "/filled/Timer3Kt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.k" +
        "t\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics" +
        "/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt" +
        "\n*L\n1#1,138:1\n212#2,12:139\n233#2,18:152\n253#2:189\n174#3:151\n705#4,2:170\n" +
        "717#4,2:172\n719#4,11:178\n72#5,4:174\n*S KotlinDebug\n*F\n+ 1 Timer3.kt\nandroidx" +
        "/compose/material/icons/filled/Timer3Kt\n*L\n29#1:139,12\n30#1:152,18\n30#1:189\n" +
        "29#1:151\n30#1:170,2\n30#1:172,2\n30#1:178,11\n30#1:174,4\n*E\n")
public final class TimerIconKt {
    // 缓存图标避免重复构建
    @Nullable
    public static VectorImage timerIconCache;

    @NotNull
    public static final VectorImage getTimer3(@NotNull IconSets.Filled filled) {
        // Fast path: once the cache is set, no path is rebuilt and every caller shares one
        // VectorImage.
        VectorImage icon = timerIconCache;
        if (icon != null) {
            NullChecks.checkNotNull(icon);
            return icon;
        }

        // The name is Filled.Timer3 and both sizes are 24 dp; the path coordinates below stay
        // between about 4 and 21, inside the 24 by 24 space.
        VectorImage.Builder builder =
                new VectorImage.Builder(
                        "Filled.Timer3", DpUnits.dp(24.0f), DpUnits.dp(24.0f), 24.0f, 24.0f, 0L, 0,
                        false, 96, null
                );
        // The fill type, brush color, stroke cap and stroke join all come from library defaults
        // instead of being fixed here.
        int fillType = VectorDefaults.defaultFillType();
        SolidColorBrush fill = new SolidColorBrush(ComposeColor.Companion.defaultColor(), null);
        int strokeCap = StrokeCapStyle.Companion.defaultCap();
        int strokeJoin = StrokeJoinStyle.Companion.defaultJoin();
        // Commands append nodes to this builder in call order, so reordering any call changes the
        // outline.
        VectorPathBuilder path = new VectorPathBuilder();

        // First closed subpath. Each curveToRelative gives both control points and the end point
        // as offsets from the current point; starting at (11.61, 12.97), the next curve ends at
        // (10.99, 12.32).
        path.moveTo(11.61f, 12.97f);
        path.curveToRelative(-0.16f, -0.24f, -0.36f, -0.46f, -0.62f, -0.65f);
        path.curveToRelative(-0.25f, -0.19f, -0.56f, -0.35f, -0.93f, -0.48f);
        path.curveToRelative(0.3f, -0.14f, 0.57f, -0.3f, 0.8f, -0.5f);
        path.curveToRelative(0.23f, -0.2f, 0.42f, -0.41f, 0.57f, -0.64f);
        path.curveToRelative(0.15f, -0.23f, 0.27f, -0.46f, 0.34f, -0.71f);
        path.curveToRelative(0.08f, -0.24f, 0.11f, -0.49f, 0.11f, -0.73f);
        path.curveToRelative(0.0f, -0.55f, -0.09f, -1.04f, -0.28f, -1.46f);

        path.curveToRelative(-0.18f, -0.42f, -0.44f, -0.77f, -0.78f, -1.06f);
        path.curveToRelative(-0.33f, -0.28f, -0.73f, -0.5f, -1.2f, -0.64f);
        path.curveToRelative(-0.45f, -0.13f, -0.97f, -0.2f, -1.53f, -0.2f);
        path.curveToRelative(-0.55f, 0.0f, -1.06f, 0.08f, -1.52f, 0.24f);
        path.curveToRelative(-0.47f, 0.17f, -0.87f, 0.4f, -1.2f, 0.69f);
        path.curveToRelative(-0.33f, 0.29f, -0.6f, 0.63f, -0.78f, 1.03f);
        path.curveToRelative(-0.2f, 0.39f, -0.29f, 0.83f, -0.29f, 1.29f);
        // Moves only along x, 1.98 units right, keeping y where the last curve ended.
        path.horizontalLineToRelative(1.98f);
        path.curveToRelative(0.0f, -0.26f, 0.05f, -0.49f, 0.14f, -0.69f);
        path.curveToRelative(0.09f, -0.2f, 0.22f, -0.38f, 0.38f, -0.52f);
        path.curveToRelative(0.17f, -0.14f, 0.36f, -0.25f, 0.58f, -0.33f);
        path.curveToRelative(0.22f, -0.08f, 0.46f, -0.12f, 0.73f, -0.12f);
        path.curveToRelative(0.61f, 0.0f, 1.06f, 0.16f, 1.36f, 0.47f);
        path.curveToRelative(0.3f, 0.31f, 0.44f, 0.75f, 0.44f, 1.32f);
        path.curveToRelative(0.0f, 0.27f, -0.04f, 0.52f, -0.12f, 0.74f);
        path.curveToRelative(-0.08f, 0.22f, -0.21f, 0.41f, -0.38f, 0.57f);
        path.curveToRelative(-0.17f, 0.16f, -0.38f, 0.28f, -0.63f, 0.37f);
        path.curveToRelative(-0.25f, 0.09f, -0.55f, 0.13f, -0.89f, 0.13f);

        // An absolute point. The vertical move of 1.57 then reaches y 12.66, and lineTo(7.9,
        // 12.66) draws a horizontal segment at that height.
        path.lineTo(6.72f, 11.09f);
        path.verticalLineToRelative(1.57f);
        path.lineTo(7.9f, 12.66f);
        path.curveToRelative(0.34f, 0.0f, 0.64f, 0.04f, 0.91f, 0.11f);
        path.curveToRelative(0.27f, 0.08f, 0.5f, 0.19f, 0.69f, 0.35f);
        path.curveToRelative(0.19f, 0.16f, 0.34f, 0.36f, 0.44f, 0.61f);
        path.curveToRelative(0.1f, 0.24f, 0.16f, 0.54f, 0.16f, 0.87f);
        path.curveToRelative(0.0f, 0.62f, -0.18f, 1.09f, -0.53f, 1.42f);
        path.curveToRelative(-0.35f, 0.33f, -0.84f, 0.49f, -1.45f, 0.49f);
        path.curveToRelative(-0.29f, 0.0f, -0.56f, -0.04f, -0.8f, -0.13f);
        path.curveToRelative(-0.24f, -0.08f, -0.44f, -0.2f, -0.61f, -0.36f);
        path.curveToRelative(-0.17f, -0.16f, -0.3f, -0.34f, -0.39f, -0.56f);
        path.curveToRelative(-0.09f, -0.22f, -0.14f, -0.46f, -0.14f, -0.72f);
        // Absolute again, so the cumulative rounding of the relative curves before it does not
        // carry into the rest of this subpath.
        path.lineTo(4.19f, 14.74f);
        path.curveToRelative(0.0f, 0.55f, 0.11f, 1.03f, 0.32f, 1.45f);
        path.curveToRelative(0.21f, 0.42f, 0.5f, 0.77f, 0.86f, 1.05f);
        // A reflective curve takes its first control point by mirroring the previous curve's
        // second control point about the current point: the earlier (0.5, 0.77) lies (-0.36,
        // -0.28) from that curve's end (0.86, 1.05), so the mirror is (0.36, 0.28).
        path.reflectiveCurveToRelative(0.77f, 0.49f, 1.24f, 0.63f);
        path.reflectiveCurveToRelative(0.96f, 0.21f, 1.48f, 0.21f);
        path.curveToRelative(0.57f, 0.0f, 1.09f, -0.08f, 1.58f, -0.23f);
        path.curveToRelative(0.49f, -0.15f, 0.91f, -0.38f, 1.26f, -0.68f);
        path.curveToRelative(0.36f, -0.3f, 0.64f, -0.66f, 0.84f, -1.1f);
        path.curveToRelative(0.2f, -0.43f, 0.3f, -0.93f, 0.3f, -1.48f);
        path.curveToRelative(0.0f, -0.29f, -0.04f, -0.58f, -0.11f, -0.86f);
        path.curveToRelative(-0.08f, -0.25f, -0.19f, -0.51f, -0.35f, -0.76f);
        // Closes back to (11.61, 12.97), the point of the last moveTo.
        path.close();

        // Second closed subpath. It begins with an absolute move, so its position does not depend
        // on where the first subpath ended.
        path.moveTo(20.87f, 14.37f);
        path.curveToRelative(-0.14f, -0.28f, -0.35f, -0.53f, -0.63f, -0.74f);
        path.curveToRelative(-0.28f, -0.21f, -0.61f, -0.39f, -1.01f, -0.53f);
        path.reflectiveCurveToRelative(-0.85f, -0.27f, -1.35f, -0.38f);
        path.curveToRelative(-0.35f, -0.07f, -0.64f, -0.15f, -0.87f, -0.23f);
        path.curveToRelative(-0.23f, -0.08f, -0.41f, -0.16f, -0.55f, -0.25f);
        path.curveToRelative(-0.14f, -0.09f, -0.23f, -0.19f, -0.28f, -0.3f);
        path.curveToRelative(-0.05f, -0.11f, -0.08f, -0.24f, -0.08f, -0.39f);
        path.reflectiveCurveToRelative(0.03f, -0.28f, 0.09f, -0.41f);
        path.curveToRelative(0.06f, -0.13f, 0.15f, -0.25f, 0.27f, -0.34f);
        path.curveToRelative(0.12f, -0.1f, 0.27f, -0.18f, 0.45f, -0.24f);
        path.reflectiveCurveToRelative(0.4f, -0.09f, 0.64f, -0.09f);
        path.curveToRelative(0.25f, 0.0f, 0.47f, 0.04f, 0.66f, 0.11f);
        path.curveToRelative(0.19f, 0.07f, 0.35f, 0.17f, 0.48f, 0.29f);
        path.curveToRelative(0.13f, 0.12f, 0.22f, 0.26f, 0.29f, 0.42f);
        path.curveToRelative(0.06f, 0.16f, 0.1f, 0.32f, 0.1f, 0.49f);
        // A 1.95 unit step to the right; the -1.89 step further down moves left in the same way.
        path.horizontalLineToRelative(1.95f);
        path.curveToRelative(0.0f, -0.39f, -0.08f, -0.75f, -0.24f, -1.09f);
        path.curveToRelative(-0.16f, -0.34f, -0.39f, -0.63f, -0.69f, -0.88f);
        path.curveToRelative(-0.3f, -0.25f, -0.66f, -0.44f, -1.09f, -0.59f);
        path.curveToRelative(-0.43f, -0.15f, -0.92f, -0.22f, -1.46f, -0.22f);
        path.curveToRelative(-0.51f, 0.0f, -0.98f, 0.07f, -1.39f, 0.21f);
        path.curveToRelative(-0.41f, 0.14f, -0.77f, 0.33f, -1.06f, 0.57f);
        path.curveToRelative(-0.29f, 0.24f, -0.51f, 0.52f, -0.67f, 0.84f);
        path.curveToRelative(-0.16f, 0.32f, -0.23f, 0.65f, -0.23f, 1.01f);
        path.reflectiveCurveToRelative(0.08f, 0.68f, 0.23f, 0.96f);
        path.curveToRelative(0.15f, 0.28f, 0.37f, 0.52f, 0.64f, 0.73f);
        path.curveToRelative(0.27f, 0.21f, 0.6f, 0.38f, 0.98f, 0.53f);
        path.curveToRelative(0.38f, 0.14f, 0.81f, 0.26f, 1.27f, 0.36f);
        path.curveToRelative(0.39f, 0.08f, 0.71f, 0.17f, 0.95f, 0.26f);
        path.reflectiveCurveToRelative(0.43f, 0.19f, 0.57f, 0.29f);
        path.curveToRelative(0.13f, 0.1f, 0.22f, 0.22f, 0.27f, 0.34f);
        path.curveToRelative(0.05f, 0.12f, 0.07f, 0.25f, 0.07f, 0.39f);
        path.curveToRelative(0.0f, 0.32f, -0.13f, 0.57f, -0.4f, 0.77f);
        path.curveToRelative(-0.27f, 0.2f, -0.66f, 0.29f, -1.17f, 0.29f);
        path.curveToRelative(-0.22f, 0.0f, -0.43f, -0.02f, -0.64f, -0.08f);
        path.curveToRelative(-0.21f, -0.05f, -0.4f, -0.13f, -0.56f, -0.24f);
        path.curveToRelative(-0.17f, -0.11f, -0.3f, -0.26f, -0.41f, -0.44f);
        path.curveToRelative(-0.11f, -0.18f, -0.17f, -0.41f, -0.18f, -0.67f);
        path.horizontalLineToRelative(-1.89f);
        path.curveToRelative(0.0f, 0.36f, 0.08f, 0.71f, 0.24f, 1.05f);
        path.curveToRelative(0.16f, 0.34f, 0.39f, 0.65f, 0.7f, 0.93f);
        path.curveToRelative(0.31f, 0.27f, 0.69f, 0.49f, 1.15f, 0.66f);
        path.curveToRelative(0.46f, 0.17f, 0.98f, 0.25f, 1.58f, 0.25f);
        path.curveToRelative(0.53f, 0.0f, 1.01f, -0.06f, 1.44f, -0.19f);
        path.curveToRelative(0.43f, -0.13f, 0.8f, -0.31f, 1.11f, -0.54f);
        path.curveToRelative(0.31f, -0.23f, 0.54f, -0.51f, 0.71f, -0.83f);
        path.curveToRelative(0.17f, -0.32f, 0.25f, -0.67f, 0.25f, -1.06f);
        // The last curve before close, which joins the outline back to (20.87, 14.37).
        path.curveToRelative(-0.02f, -0.4f, -0.09f, -0.74f, -0.24f, -1.02f);
        path.close();

        // Adds all the nodes from both subpaths as a single path, using the fill type, brush, cap
        // and join prepared above with an empty path name. build() then returns the finished
        // image.
        VectorImage built = VectorImage.Builder.addPathWithDefaults(
            builder,
            path.getNodes(),
            fillType,
            "",
            fill,
            1.0f,
            null,
            1.0f,
            1.0f,
            strokeCap,
            strokeJoin,
            1.0f,
            0.0f,
            0.0f,
            0.0f,
            14336,
            null
        ).build();

        // Storing the image before returning makes every later call take the early return above.
        timerIconCache = built;
        NullChecks.checkNotNull(built);
        return built;
    }
}
