/*
 * Replays a list of SVG-style path commands onto a Painter and turns elliptical arcs into cubic
 * Bézier segments. drawPathCommands walks the commands once and tracks three things: the current
 * point, the start of the current subpath, and the last control point that smooth curves reflect.
 * Arc commands go to appendArcFromEndpoints, which converts the endpoint form into a center and
 * angles. It then calls appendCubicArc, which emits segments of at most 45 degrees each.
 */
package unnamed;

import java.util.List;

public abstract class SvgArcPaths {

    /**
     * A zero-length array has no elements to change, so one instance can be shared by all callers.
     */
    public static final float[] EMPTY_FLOATS = new float[0];

    /**
     * Clears the builder but keeps its fill type, draws every command into it, and returns the
     * same builder. An empty list leaves the builder reset.
     */
    public static final Painter drawPathCommands(List<? extends PathCommand> commands, Painter builder) {
        // reset() drops the fill type, so it is restored right after
        int fillType = builder.getFillType();
        builder.reset();
        builder.setFillType(fillType);
        PathCommand prevCommand;
        // For the first command, prevCommand is that command itself. The current and control
        // points are both still at the origin then, so a leading smooth curve gets the origin as
        // its first control point either way.
        if (commands.isEmpty()) {
            prevCommand = PathCommand.ClosePath.INSTANCE;
        } else {
            prevCommand = commands.get(0);
        }
        int cmdCount = commands.size();
        // last control point, reflected by the smooth curve commands
        float prevX = 0.0f;
        float prevY = 0.0f;
        // Current point, starting at the origin.
        float x = 0.0f;
        float y = 0.0f;
        // Start of the current subpath, where a close returns the current point.
        float subpathStartX = 0.0f;
        float subpathStartY = 0.0f;
        for (int i = 0; i < cmdCount; i++) {
            PathCommand c = commands.get(i);
            if (c instanceof PathCommand.ClosePath) {
                // Closing moves the current point back to the subpath start and puts the control
                // point there too.
                builder.close();
                prevX = subpathStartX;
                x = prevX;
                prevY = subpathStartY;
                y = prevY;
            } else if (c instanceof PathCommand.RelativeMoveTo) {
                // Relative moves shift the current point and also begin a new subpath there.
                x += ((PathCommand.RelativeMoveTo) c).getDx();
                y += ((PathCommand.RelativeMoveTo) c).getDy();
                builder.moveBy(((PathCommand.RelativeMoveTo) c).getDx(), ((PathCommand.RelativeMoveTo) c).getDy());
                subpathStartX = x;
                subpathStartY = y;
            } else if (c instanceof PathCommand.MoveTo) {
                x = ((PathCommand.MoveTo) c).getX();
                y = ((PathCommand.MoveTo) c).getY();
                builder.moveTo(((PathCommand.MoveTo) c).getX(), ((PathCommand.MoveTo) c).getY());
                subpathStartX = x;
                subpathStartY = y;
            } else if (c instanceof PathCommand.RelativeLineTo) {
                builder.lineBy(((PathCommand.RelativeLineTo) c).getDx(), ((PathCommand.RelativeLineTo) c).getDy());
                x += ((PathCommand.RelativeLineTo) c).getDx();
                y += ((PathCommand.RelativeLineTo) c).getDy();
            } else if (c instanceof PathCommand.LineTo) {
                builder.lineTo(((PathCommand.LineTo) c).getX(), ((PathCommand.LineTo) c).getY());
                x = ((PathCommand.LineTo) c).getX();
                y = ((PathCommand.LineTo) c).getY();
            } else if (c instanceof PathCommand.RelativeHorizontalTo) {
                builder.lineBy(((PathCommand.RelativeHorizontalTo) c).getDx(), 0.0f);
                x += ((PathCommand.RelativeHorizontalTo) c).getDx();
            } else if (c instanceof PathCommand.HorizontalTo) {
                // Horizontal and vertical lines keep the other coordinate of the current point.
                builder.lineTo(((PathCommand.HorizontalTo) c).getX(), y);
                x = ((PathCommand.HorizontalTo) c).getX();
            } else if (c instanceof PathCommand.RelativeVerticalTo) {
                builder.lineBy(0.0f, ((PathCommand.RelativeVerticalTo) c).getDy());
                y += ((PathCommand.RelativeVerticalTo) c).getDy();
            } else if (c instanceof PathCommand.VerticalTo) {
                builder.lineTo(x, ((PathCommand.VerticalTo) c).getY());
                y = ((PathCommand.VerticalTo) c).getY();
            } else if (c instanceof PathCommand.RelativeCurveTo) {
                builder.cubicBy(((PathCommand.RelativeCurveTo) c).getDx1(), ((PathCommand.RelativeCurveTo) c).getDy1(), ((PathCommand.RelativeCurveTo) c).getDx2(), ((PathCommand.RelativeCurveTo) c).getDy2(), ((PathCommand.RelativeCurveTo) c).getDx(), ((PathCommand.RelativeCurveTo) c).getDy());
                // The control point is made absolute from the current point before that point
                // advances. Example: at (10,10) with dx2=5, dy2=0, dx=8 and dy=0, the control
                // point becomes (15,10) and the current point (18,10).
                prevX = ((PathCommand.RelativeCurveTo) c).getDx2() + x;
                prevY = ((PathCommand.RelativeCurveTo) c).getDy2() + y;
                x += ((PathCommand.RelativeCurveTo) c).getDx();
                y += ((PathCommand.RelativeCurveTo) c).getDy();
            } else if (c instanceof PathCommand.CurveTo) {
                builder.cubicTo(((PathCommand.CurveTo) c).getX1(), ((PathCommand.CurveTo) c).getY1(), ((PathCommand.CurveTo) c).getX2(), ((PathCommand.CurveTo) c).getY2(), ((PathCommand.CurveTo) c).getX(), ((PathCommand.CurveTo) c).getY());
                prevX = ((PathCommand.CurveTo) c).getX2();
                prevY = ((PathCommand.CurveTo) c).getY2();
                x = ((PathCommand.CurveTo) c).getX();
                y = ((PathCommand.CurveTo) c).getY();
            } else if (c instanceof PathCommand.RelativeSmoothCurveTo) {
                float dx1;
                float dy1;
                // The first control offset is the current point minus the last control point,
                // which is the reflection in relative form. Continuing the example, (18,10) minus
                // (15,10) gives 3,0, an absolute control at (21,10). After a non-cubic command the
                // offset is 0,0.
                if (prevCommand.isCubic()) {
                    dy1 = y - prevY;
                    dx1 = x - prevX;
                } else {
                    dx1 = 0.0f;
                    dy1 = 0.0f;
                }
                builder.cubicBy(dx1, dy1, ((PathCommand.RelativeSmoothCurveTo) c).getDx2(), ((PathCommand.RelativeSmoothCurveTo) c).getDy2(), ((PathCommand.RelativeSmoothCurveTo) c).getDx(), ((PathCommand.RelativeSmoothCurveTo) c).getDy());
                prevX = ((PathCommand.RelativeSmoothCurveTo) c).getDx2() + x;
                prevY = ((PathCommand.RelativeSmoothCurveTo) c).getDy2() + y;
                x += ((PathCommand.RelativeSmoothCurveTo) c).getDx();
                y += ((PathCommand.RelativeSmoothCurveTo) c).getDy();
            } else if (c instanceof PathCommand.SmoothCurveTo) {
                // x and y briefly hold the reflected first control point and are overwritten with
                // the end point below. After a non-cubic command they stay at the current point.
                // Example: current (18,10) and control (15,10) give (21,10).
                if (prevCommand.isCubic()) {
                    x = x * 2.0f - prevX;
                    y = 2.0f * y - prevY;
                }
                builder.cubicTo(x, y, ((PathCommand.SmoothCurveTo) c).getX2(), ((PathCommand.SmoothCurveTo) c).getY2(), ((PathCommand.SmoothCurveTo) c).getX(), ((PathCommand.SmoothCurveTo) c).getY());
                prevX = ((PathCommand.SmoothCurveTo) c).getX2();
                prevY = ((PathCommand.SmoothCurveTo) c).getY2();
                x = ((PathCommand.SmoothCurveTo) c).getX();
                y = ((PathCommand.SmoothCurveTo) c).getY();
            } else if (c instanceof PathCommand.RelativeQuadTo) {
                builder.quadBy(((PathCommand.RelativeQuadTo) c).getDx1(), ((PathCommand.RelativeQuadTo) c).getDy1(), ((PathCommand.RelativeQuadTo) c).getDx(), ((PathCommand.RelativeQuadTo) c).getDy());
                // As with cubics, the control point is made absolute before the current point
                // moves.
                prevX = ((PathCommand.RelativeQuadTo) c).getDx1() + x;
                prevY = ((PathCommand.RelativeQuadTo) c).getDy1() + y;
                x += ((PathCommand.RelativeQuadTo) c).getDx();
                y += ((PathCommand.RelativeQuadTo) c).getDy();
            } else if (c instanceof PathCommand.QuadTo) {
                builder.quadTo(((PathCommand.QuadTo) c).getX1(), ((PathCommand.QuadTo) c).getY1(), ((PathCommand.QuadTo) c).getX(), ((PathCommand.QuadTo) c).getY());
                prevX = ((PathCommand.QuadTo) c).getX1();
                prevY = ((PathCommand.QuadTo) c).getY1();
                x = ((PathCommand.QuadTo) c).getX();
                y = ((PathCommand.QuadTo) c).getY();
            } else if (c instanceof PathCommand.RelativeSmoothQuadTo) {
                float dx1;
                float dy1;
                // The reflected control is kept as the new last control point, so chains of smooth
                // quadratics keep reflecting. Example: current (4,4) and control (2,4) give an
                // offset of 2,0, stored as (6,4).
                if (prevCommand.isQuad()) {
                    dx1 = x - prevX;
                    dy1 = y - prevY;
                } else {
                    dx1 = 0.0f;
                    dy1 = 0.0f;
                }
                builder.quadBy(dx1, dy1, ((PathCommand.RelativeSmoothQuadTo) c).getDx(), ((PathCommand.RelativeSmoothQuadTo) c).getDy());
                prevX = dx1 + x;
                prevY = dy1 + y;
                x += ((PathCommand.RelativeSmoothQuadTo) c).getDx();
                y += ((PathCommand.RelativeSmoothQuadTo) c).getDy();
            } else if (c instanceof PathCommand.SmoothQuadTo) {
                // x and y temporarily become the reflected control. That control is also stored as
                // the last control point before the end point replaces x and y.
                if (prevCommand.isQuad()) {
                    x = x * 2.0f - prevX;
                    y = 2.0f * y - prevY;
                }
                builder.quadTo(x, y, ((PathCommand.SmoothQuadTo) c).getX(), ((PathCommand.SmoothQuadTo) c).getY());
                prevX = x;
                prevY = y;
                x = ((PathCommand.SmoothQuadTo) c).getX();
                y = ((PathCommand.SmoothQuadTo) c).getY();
            } else if (c instanceof PathCommand.RelativeArcTo) {
                // prevX and prevY serve here as the absolute arc end, which afterwards also stands
                // as the last control point.
                prevX = ((PathCommand.RelativeArcTo) c).getDx() + x;
                prevY = ((PathCommand.RelativeArcTo) c).getDy() + y;
                appendArcFromEndpoints(builder, x, y, prevX, prevY, ((PathCommand.RelativeArcTo) c).getRx(), ((PathCommand.RelativeArcTo) c).getRy(), ((PathCommand.RelativeArcTo) c).getAngle(), ((PathCommand.RelativeArcTo) c).isLargeArc(), ((PathCommand.RelativeArcTo) c).isSweep());
                x = prevX;
                y = prevY;
            } else if (c instanceof PathCommand.ArcTo) {
                appendArcFromEndpoints(builder, x, y, ((PathCommand.ArcTo) c).getX(), ((PathCommand.ArcTo) c).getY(), ((PathCommand.ArcTo) c).getRx(), ((PathCommand.ArcTo) c).getRy(), ((PathCommand.ArcTo) c).getAngle(), ((PathCommand.ArcTo) c).isLargeArc(), ((PathCommand.ArcTo) c).isSweep());
                prevX = ((PathCommand.ArcTo) c).getX();
                prevY = ((PathCommand.ArcTo) c).getY();
                x = prevX;
                y = prevY;
            }
            // Recorded after each command so the next smooth curve checks what came just before
            // it.
            prevCommand = c;
        }
        return builder;
    }

    /**
     * Approximates an arc of an ellipse with radii rx and ry, rotated by rotationRad, running from
     * startAngle through sweep radians and continuing from the painter's current point. startX and
     * startY anchor the first control point, so they should be the arc's start.
     */
    public static final void appendCubicArc(Painter painter, double cx, double cy, double rx, double ry, double startX, double startY, double rotationRad, double startAngle, double sweep) {
        double absSweep = Math.abs(sweep);
        // Each segment spans at most pi/4. Example: a sweep of pi/2 gives ceil(2) = 2 segments of
        // pi/4, while a sweep of zero gives no segments and draws nothing.
        int segments = (int) Math.ceil((absSweep * 4) / 3.141592653589793d);
        double cosR = Math.cos(rotationRad);
        double sinR = Math.sin(rotationRad);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        // These are coefficients of the derivative of the rotated ellipse point with respect to
        // the angle, used for the tangent at each segment's ends.
        double x_dx = (-rx) * cosR;
        double y_dx = ry * sinR;
        double x_dy = (-rx) * sinR;
        double y_dy = ry * cosR;
        double theta = sweep / segments;
        double cursorX = startX;
        double cursorY = startY;
        double derivative_dx = (x_dx * sinStart) - (y_dx * cosStart);
        double derivative_dy = (x_dy * sinStart) + (y_dy * cosStart);
        double angle = startAngle;
        for (int i = 0; i < segments; i++) {
            double nextAngle = angle + theta;
            double cosNext = Math.cos(nextAngle);
            double sinNext = Math.sin(nextAngle);
            double endX = ((cx + (rx * cosR * cosNext)) - (y_dx * sinNext)) - 0.0d;
            double endY = ((cy + (rx * sinR * cosNext)) + (y_dy * sinNext)) - 0.0d;
            double derivative_dx2 = (x_dx * sinNext) - (y_dx * cosNext);
            double derivative_dy2 = (x_dy * sinNext) + (y_dy * cosNext);
            double d = nextAngle - angle;
            double t = Math.tan(d / 2);
            // This is the handle length, as a multiple of the tangent, that makes the cubic match
            // the ellipse's direction at both ends. Example: for d = pi/4, tan(pi/8) is about
            // 0.414, so sqrt(4 + 3·0.1716) − 1 is about 1.125. Multiplying by sin(pi/4), about
            // 0.707, and dividing by 3 gives about 0.265.
            double hx = (((Math.sqrt(4.0d + ((3.0d * t) * t)) - 1.0d) * Math.sin(d)) / 3.0d) * 1.0d;
            painter.cubicTo((float) (cursorX + (derivative_dx * hx)), (float) (cursorY + (derivative_dy * hx)), (float) (endX - (derivative_dx2 * hx)), (float) (endY - (derivative_dy2 * hx)), (float) endX, (float) endY);
            // Each segment's end point and tangent become the next segment's start, so the pieces
            // join without a corner.
            cursorX = endX;
            cursorY = endY;
            derivative_dx = derivative_dx2;
            derivative_dy = derivative_dy2;
            angle = nextAngle;
        }
    }

    public static final void appendArcFromEndpoints(Painter painter, double x1, double y1, double x2, double y2, double rx, double ry, double xAxisRotationDeg, boolean largeArcFlag, boolean sweepFlag) {
        double xAxisRotationRad = (xAxisRotationDeg / 180.0d) * 3.141592653589793d;
        double cosPhi = Math.cos(xAxisRotationRad);
        double sinPhi = Math.sin(xAxisRotationRad);
        // Rotating both endpoints by the negative angle and dividing by the radii maps the ellipse
        // onto a unit circle.
        double x1p = ((x1 * cosPhi) + (y1 * sinPhi)) / rx;
        double y1p = (((-x1) * sinPhi) + (y1 * cosPhi)) / ry;
        double x2p = ((x2 * cosPhi) + (y2 * sinPhi)) / rx;
        double y2p = (((-x2) * sinPhi) + (y2 * cosPhi)) / ry;
        double x1px2p = x1p - x2p;
        double y1py2p = y1p - y2p;
        double midX = (x1p + x2p) / 2.0d;
        double midY = (y1p + y2p) / 2.0d;
        double xyLenSq = (x1px2p * x1px2p) + (y1py2p * y1py2p);
        // Identical endpoints append nothing.
        if (xyLenSq == 0.0d) {
            return;
        }
        // With chord length d in unit space, h = sqrt(1/d² − 1/4) scales the chord into the
        // center's offset from the midpoint. Example: (0,0) to (2,0) with rx = ry = 1 gives d² =
        // 4, a factor of 0, and a center on the midpoint (1,0).
        double factor = ((1.0d / xyLenSq) - 0.25d) * 1.0d;
        if (factor < 0.0d) {
            // radii too small to reach both endpoints: scale them up and retry
            double scale = (float) (Math.sqrt(xyLenSq) / 1.99999d);
            appendArcFromEndpoints(painter, x1, y1, x2, y2, rx * scale, ry * scale, xAxisRotationDeg, largeArcFlag, sweepFlag);
            return;
        }
        double h = Math.sqrt(factor);
        double dx = x1px2p * h;
        double dy = y1py2p * h;
        double centerPrime0X;
        double centerPrime0Y;
        // The perpendicular offset picks one of the two possible centers. Matching flags take one
        // side of the chord, and differing flags take the other.
        if (largeArcFlag == sweepFlag) {
            centerPrime0X = midX - dy;
            centerPrime0Y = midY + dx;
        } else {
            centerPrime0X = midX + dy;
            centerPrime0Y = midY - dx;
        }
        double startAngle = Math.atan2(y1p - centerPrime0Y, x1p - centerPrime0X);
        double endAngle = Math.atan2(y2p - centerPrime0Y, x2p - centerPrime0X);
        double sweepAngle = endAngle - startAngle;
        // A sweep whose sign disagrees with the sweep flag is moved by a full turn. Example: start
        // 0 and end −pi/2 with the flag set give a sweep of 3pi/2.
        if (sweepFlag != (sweepAngle >= 0.0d)) {
            sweepAngle = sweepAngle > 0.0d ? sweepAngle - 6.283185307179586d : sweepAngle + 6.283185307179586d;
        }
        // The unit-space center is scaled back by the radii and rotated by the angle to get the
        // real center.
        double centerX = (centerPrime0X * rx * cosPhi) - (centerPrime0Y * ry * sinPhi);
        double centerY = (centerPrime0X * rx * sinPhi) + (centerPrime0Y * ry * cosPhi);
        appendCubicArc(painter, centerX, centerY, rx, ry, x1, y1, xAxisRotationRad, startAngle, sweepAngle);
    }
}
