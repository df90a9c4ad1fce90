/*
 * Adapts a DrawContext into a CanvasDrawScope3 whose methods forward to the context's canvas. Each
 * call reads drawContext.getCanvas() afresh, so the scope follows whatever canvas the context
 * holds at call time. Scale and rotate pivot around a point packed into a long. Inset shrinks the
 * context's stored size and moves the canvas origin by the left and top insets.
 */
package unnamed;

public abstract class CanvasFactory {

    /**
     * Delegates straight to createCanvas with the same context.
     */
    public static final CanvasDrawScope3 wrapCanvas(DrawContext drawContext) {
        return createCanvas(drawContext);
    }

    /**
     * The anonymous scope keeps no canvas of its own; it holds only the context, and both the
     * canvas and the size are looked up on every call.
     */
    public static final CanvasDrawScope3 createCanvas(final DrawContext drawContext) {
        return new CanvasDrawScope3() {

            @Override
            public void transform(float[] matrixValues) {
                drawContext.getCanvas().concat(matrixValues);
            }

            @Override
            public void clipRect(float left, float top, float right, float bottom, int clipMode) {
                drawContext.getCanvas().clipRect(left, top, right, bottom, clipMode);
            }

            @Override
            public void translate(float left, float top) {
                drawContext.getCanvas().translate(left, top);
            }

            @Override
            public void drawPainter(Painter painter, int paint) {
                drawContext.getCanvas().drawPainter(painter, paint);
            }

            @Override
            public void scale(float scaleX, float scaleY, long offset) {
                Canvas2 canvas = drawContext.getCanvas();

                // The offset packs the pivot's x as raw float bits in the high 32 bits and y in
                // the low 32 bits, for example (bits(10f) << 32) | bits(20f) for the point (10,
                // 20).
                float xOffset = Float.intBitsToFloat((int)(offset >> 32));
                float yOffset = Float.intBitsToFloat((int)(offset & 0xFFFFFFFF));

                // Moving to the pivot, scaling and moving back makes the scale act around the
                // offset rather than the canvas origin; dropping either translate would shift the
                // drawing.
                canvas.translate(xOffset, yOffset);
                canvas.scale(scaleX, scaleY);

                canvas.translate(-xOffset, -yOffset);
            }

            @Override
            public void rotate(float degrees, long offset) {
                Canvas2 canvas = drawContext.getCanvas();

                float xOffset = Float.intBitsToFloat((int)(offset >> 32));
                float yOffset = Float.intBitsToFloat((int)(offset & 0xFFFFFFFF));

                // The same translate, rotate, translate-back order makes the rotation pivot on the
                // offset point.
                canvas.translate(xOffset, yOffset);
                canvas.rotate(degrees);

                canvas.translate(-xOffset, -yOffset);
            }

            @Override
            public void inset(float left, float top, float right, float bottom) {
                Canvas2 canvas = drawContext.getCanvas();

                // currentSize uses the same packing: width in the high 32 bits, height in the low
                // 32.
                float currentWidth = Float.intBitsToFloat((int)(this.currentSize() >> 32));
                float currentHeight = Float.intBitsToFloat((int)(this.currentSize() & 0xFFFFFFFF));

                // For example, width 100 with left 10 and right 15 gives 75.
                float newWidth = currentWidth - (left + right);
                float newHeight = currentHeight - (top + bottom);

                // Pack both floats into one size value
                long newSize = SizeValues.create((long) Float.floatToRawIntBits(newWidth) << 32 | (Float.floatToRawIntBits(newHeight) & 0xFFFFFFFFL));

                // The dimensions are read back from the packed value returned by
                // SizeValues.create, so the check below tests what is stored, not the raw
                // subtraction.
                float newWidthFinal = Float.intBitsToFloat((int) (newSize >> 32));
                float newHeightFinal = Float.intBitsToFloat((int) (newSize & 0xFFFFFFFFL));

                // Insets larger than the size make a dimension negative; for example, height 20
                // with top 15 and bottom 10 gives -5 and reaches Preconditions2.fail.
                boolean isValid = newWidthFinal >= 0.0f && newHeightFinal >= 0.0f;

                if (!isValid) {
                    Preconditions2.fail("Width and height must be greater than or equal to zero");
                }

                // The size is updated before the translate, and the origin then moves by left and
                // top so later drawing starts inside the inset area.
                drawContext.setSize(newSize);

                canvas.translate(left, top);
            }

            public long currentSize() {
                return drawContext.getSize();
            }
        };
    }
}
