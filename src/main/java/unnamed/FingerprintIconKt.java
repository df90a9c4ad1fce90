/*
 * Builds a filled 24 by 24 fingerprint vector icon the first time it is requested and keeps it in
 * a static field. Later calls return that cached instance without rebuilding. The icon is made of
 * five closed subpaths, each drawn with moveTo, curves and close. They are added to a single
 * builder with one solid fill and the default fill type, cap and join, and then built.
 */
package unnamed;

public abstract class FingerprintIconKt {
    public static VectorIcon cachedIcon;

    public static final VectorIcon getFingerprintIcon(IconSets.Filled icons) {
        VectorIcon cached = cachedIcon;
        if (cached != null) {
            cached.getClass();
            return cached;
        }
        // Size and viewport are both 24, so path coordinates map one to one onto dp units.
        VectorIcon.Builder builder = new VectorIcon.Builder("Filled.Fingerprint", Dimensions.dp(24.0f), Dimensions.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorDefaults.getDefaultFillType();
        // One solid fill serves all five subpaths because they are added as a single node list.
        SolidFill fill = new SolidFill(Offset2.Companion.getBase(), null);
        int strokeCap = StrokeCaps.Companion.getDefaultCap();
        int strokeJoin = StrokeJoins.Companion.getDefaultJoin();
        // Relative curve points are offsets from the current point, so editing one segment shifts
        // every later point in the same subpath.
        VectorPathBuilder path = new VectorPathBuilder();
        // First subpath: the narrow top arc spanning roughly y 2 to 4.5.
        path.moveTo(17.81f, 4.47f);
        path.relativeCurveTo(-0.08f, 0.0f, -0.16f, -0.02f, -0.23f, -0.06f);
        path.curveTo(15.66f, 3.42f, 14.0f, 3.0f, 12.01f, 3.0f);
        path.relativeCurveTo(-1.98f, 0.0f, -3.86f, 0.47f, -5.57f, 1.41f);
        path.relativeCurveTo(-0.24f, 0.13f, -0.54f, 0.04f, -0.68f, -0.2f);
        path.relativeCurveTo(-0.13f, -0.24f, -0.04f, -0.55f, 0.2f, -0.68f);
        path.curveTo(7.82f, 2.52f, 9.86f, 2.0f, 12.01f, 2.0f);
        path.relativeCurveTo(2.13f, 0.0f, 3.99f, 0.47f, 6.03f, 1.52f);
        path.relativeCurveTo(0.25f, 0.13f, 0.34f, 0.43f, 0.21f, 0.67f);
        path.relativeCurveTo(-0.09f, 0.18f, -0.26f, 0.28f, -0.44f, 0.28f);
        path.close();
        // Second subpath: a wider arc that begins at the left edge near y 9.7 and sweeps over to
        // the right edge.
        path.moveTo(3.5f, 9.72f);
        path.relativeCurveTo(-0.1f, 0.0f, -0.2f, -0.03f, -0.29f, -0.09f);
        path.relativeCurveTo(-0.23f, -0.16f, -0.28f, -0.47f, -0.12f, -0.7f);
        path.relativeCurveTo(0.99f, -1.4f, 2.25f, -2.5f, 3.75f, -3.27f);
        path.curveTo(9.98f, 4.04f, 14.0f, 4.03f, 17.15f, 5.65f);
        path.relativeCurveTo(1.5f, 0.77f, 2.76f, 1.86f, 3.75f, 3.25f);
        path.relativeCurveTo(0.16f, 0.22f, 0.11f, 0.54f, -0.12f, 0.7f);
        path.relativeCurveTo(-0.23f, 0.16f, -0.54f, 0.11f, -0.7f, -0.12f);
        path.relativeCurveTo(-0.9f, -1.26f, -2.04f, -2.25f, -3.39f, -2.94f);
        path.relativeCurveTo(-2.87f, -1.47f, -6.54f, -1.47f, -9.4f, 0.01f);
        path.relativeCurveTo(-1.36f, 0.7f, -2.5f, 1.7f, -3.4f, 2.96f);
        path.relativeCurveTo(-0.08f, 0.14f, -0.23f, 0.21f, -0.39f, 0.21f);
        path.close();
        // Third subpath, worked through: from (9.75, 21.79) the end points move to (9.4, 21.64),
        // (7.39, 19.0), (6.34, 14.66), (12.0, 9.27) and then (17.66, 14.66). The result is an arch
        // over the centre that then returns on its inner edge.
        path.moveTo(9.75f, 21.79f);
        path.relativeCurveTo(-0.13f, 0.0f, -0.26f, -0.05f, -0.35f, -0.15f);
        path.relativeCurveTo(-0.87f, -0.87f, -1.34f, -1.43f, -2.01f, -2.64f);
        path.relativeCurveTo(-0.69f, -1.23f, -1.05f, -2.73f, -1.05f, -4.34f);
        path.relativeCurveTo(0.0f, -2.97f, 2.54f, -5.39f, 5.66f, -5.39f);
        // A reflective curve mirrors the previous control point, so the arch continues smoothly
        // without a kink.
        path.relativeReflectiveCurveTo(5.66f, 2.42f, 5.66f, 5.39f);
        path.relativeCurveTo(0.0f, 0.28f, -0.22f, 0.5f, -0.5f, 0.5f);
        path.relativeReflectiveCurveTo(-0.5f, -0.22f, -0.5f, -0.5f);
        path.relativeCurveTo(0.0f, -2.42f, -2.09f, -4.39f, -4.66f, -4.39f);
        path.relativeCurveTo(-2.57f, 0.0f, -4.66f, 1.97f, -4.66f, 4.39f);
        path.relativeCurveTo(0.0f, 1.44f, 0.32f, 2.77f, 0.93f, 3.85f);
        path.relativeCurveTo(0.64f, 1.15f, 1.08f, 1.64f, 1.85f, 2.42f);
        path.relativeCurveTo(0.19f, 0.2f, 0.19f, 0.51f, 0.0f, 0.71f);
        path.relativeCurveTo(-0.11f, 0.1f, -0.24f, 0.15f, -0.37f, 0.15f);
        path.close();
        // Fourth subpath: the hooked stroke on the right side, starting at (16.92, 19.94).
        path.moveTo(16.92f, 19.94f);
        path.relativeCurveTo(-1.19f, 0.0f, -2.24f, -0.3f, -3.1f, -0.89f);
        path.relativeCurveTo(-1.49f, -1.01f, -2.38f, -2.65f, -2.38f, -4.39f);
        path.relativeCurveTo(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
        path.relativeReflectiveCurveTo(0.5f, 0.22f, 0.5f, 0.5f);
        path.relativeCurveTo(0.0f, 1.41f, 0.72f, 2.74f, 1.94f, 3.56f);
        path.relativeCurveTo(0.71f, 0.48f, 1.54f, 0.71f, 2.54f, 0.71f);
        path.relativeCurveTo(0.24f, 0.0f, 0.64f, -0.03f, 1.04f, -0.1f);
        path.relativeCurveTo(0.27f, -0.05f, 0.53f, 0.13f, 0.58f, 0.41f);
        path.relativeCurveTo(0.05f, 0.27f, -0.13f, 0.53f, -0.41f, 0.58f);
        path.relativeCurveTo(-0.57f, 0.11f, -1.07f, 0.12f, -1.21f, 0.12f);
        path.close();
        // Fifth subpath: the innermost looping stroke, starting at the bottom at (14.91, 22.0).
        path.moveTo(14.91f, 22.0f);
        path.relativeCurveTo(-0.04f, 0.0f, -0.09f, -0.01f, -0.13f, -0.02f);
        path.relativeCurveTo(-1.59f, -0.44f, -2.63f, -1.03f, -3.72f, -2.1f);
        path.relativeCurveTo(-1.4f, -1.39f, -2.17f, -3.24f, -2.17f, -5.22f);
        path.relativeCurveTo(0.0f, -1.62f, 1.38f, -2.94f, 3.08f, -2.94f);
        path.relativeCurveTo(1.7f, 0.0f, 3.08f, 1.32f, 3.08f, 2.94f);
        path.relativeCurveTo(0.0f, 1.07f, 0.93f, 1.94f, 2.08f, 1.94f);
        path.relativeReflectiveCurveTo(2.08f, -0.87f, 2.08f, -1.94f);
        path.relativeCurveTo(0.0f, -3.77f, -3.25f, -6.83f, -7.25f, -6.83f);
        path.relativeCurveTo(-2.84f, 0.0f, -5.44f, 1.58f, -6.61f, 4.03f);
        path.relativeCurveTo(-0.39f, 0.81f, -0.59f, 1.76f, -0.59f, 2.8f);
        path.relativeCurveTo(0.0f, 0.78f, 0.07f, 2.01f, 0.67f, 3.61f);
        path.relativeCurveTo(0.1f, 0.26f, -0.03f, 0.55f, -0.29f, 0.64f);
        path.relativeCurveTo(-0.26f, 0.1f, -0.55f, -0.04f, -0.64f, -0.29f);
        path.relativeCurveTo(-0.49f, -1.31f, -0.73f, -2.61f, -0.73f, -3.96f);
        path.relativeCurveTo(0.0f, -1.2f, 0.23f, -2.29f, 0.68f, -3.24f);
        path.relativeCurveTo(1.33f, -2.79f, 4.28f, -4.6f, 7.51f, -4.6f);
        path.relativeCurveTo(4.55f, 0.0f, 8.25f, 3.51f, 8.25f, 7.83f);
        path.relativeCurveTo(0.0f, 1.62f, -1.38f, 2.94f, -3.08f, 2.94f);
        path.relativeReflectiveCurveTo(-3.08f, -1.32f, -3.08f, -2.94f);
        path.relativeCurveTo(0.0f, -1.07f, -0.93f, -1.94f, -2.08f, -1.94f);
        path.relativeReflectiveCurveTo(-2.08f, 0.87f, -2.08f, 1.94f);
        path.relativeCurveTo(0.0f, 1.71f, 0.66f, 3.31f, 1.87f, 4.51f);
        path.relativeCurveTo(0.95f, 0.94f, 1.86f, 1.46f, 3.27f, 1.85f);
        path.relativeCurveTo(0.27f, 0.07f, 0.42f, 0.35f, 0.35f, 0.61f);
        path.relativeCurveTo(-0.05f, 0.23f, -0.26f, 0.38f, -0.47f, 0.38f);
        path.close();
        // All nodes collected above are added with full fill alpha and stroke width 1, then the
        // icon is built.
        VectorIcon icon = VectorIcon.Builder
                .addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning so the next call takes the cached branch.
        cachedIcon = icon;
        icon.getClass();
        return icon;
    }
}
