/*
 * Holds one SVG-style path command letter with its flat float parameter array, and replays arrays
 * of such commands onto an android.graphics.Path. toPath walks the segments in order. Across
 * segments it carries the current point, the last control point and the sub-path start in a
 * six-float array, plus the previous command letter, so that smooth curves (S, s, T, t) can
 * reflect the preceding control point. Elliptical arcs go to arcTo, which turns endpoint
 * parameters into a center, a start angle and a sweep, then emits cubic Bézier curves. Upper-case
 * letters take absolute coordinates, lower-case ones offsets from the current point.
 */
package graphics.path;

import android.graphics.Path;
import android.util.Log;

import util.ArrayUtils;

/**
 * A single path command with its parameters. The static methods draw such commands onto a Path.
 */
public final class PathSegment {
    /**
     * The type of the command, i.e. one of "MLHVCSQTAZ" or "mlhvcsqtaz".
     */
    public char command;
    /**
     * The parameters that are necessary to execute the given command.
     */
    public final float[] params;
    /**
     * Keeps the given array itself, so later writes to it show in this segment.
     */
    public PathSegment(char command, float[] params) {
        this.command = command;
        this.params = params;
    }

    public PathSegment(PathSegment s) {
        command = s.command;
        params = ArrayUtils.copy(s.params.length, s.params);
    }

    /**
     * Adds an elliptical arc to the path, approximated by cubic curves.
     *
     * @param p the path where the arc will be added to
     * @param startX the arc starting point x
     * @param startY the arc starting point y
     * @param endX the arc end point x
     * @param endY the arc end point y
     * @param radiusX the ellipse radius x
     * @param radiusY the ellipse radius y
     * @param rotationDegrees the ellipse rotation in degrees
     * @param largeArc whether the larger arc is drawn
     * @param sweep whether the arc is drawn in the positive angle direction
     */
    public static void arcTo(Path p,
                             float startX, float startY, float endX, float endY,
                             float radiusX, float radiusY, float rotationDegrees,
                             boolean largeArc, boolean sweep) {
        double rotation = Math.toRadians(rotationDegrees);
        double cos = Math.cos(rotation);
        double sin = Math.sin(rotation);
        double x0 = startX;
        double y0 = startY;
        double rx = radiusX;
        // start and end point in the rotated, unit-circle scaled space
        double x0p = (y0 * sin + x0 * cos) / rx;
        double ry = radiusY;
        // The y coordinate is rotated and scaled like x0p, which makes the ellipse a unit circle
        // here.
        double y0p = (y0 * cos + -startX * sin) / ry;
        double y1 = endY;
        double x1p = (y1 * sin + endX * cos) / rx;
        double y1p = (y1 * cos + -endX * sin) / ry;
        // (dx, dy) is the chord between the two endpoints in scaled space, and (xm, ym) is its
        // midpoint. The center lies on the chord's perpendicular through that midpoint.
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2.0;
        double ym = (y0p + y1p) / 2.0;
        double dsq = dy * dy + dx * dx;
        // Coincident endpoints leave no chord to place a center on, and dsq 0 would make 1/dsq
        // infinite, so nothing is drawn.
        if (dsq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // For a unit circle through two points with squared distance dsq, the center lies sqrt(1 -
        // dsq/4) from the midpoint. Dividing by the chord length sqrt(dsq) gives sqrt(1/dsq -
        // 1/4). For example, dsq 1 gives s ≈ 0.866, and dsq 4 gives 0, a half circle centered on
        // the midpoint. A negative value means the chord exceeds the diameter 2.
        double disc = 1.0 / dsq - 0.25;
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + dsq);
            // enlarge the radii so that the points fit on the ellipse
            float adjust = (float) (Math.sqrt(dsq) / 1.99999);
            arcTo(p, startX, startY, endX, endY, radiusX * adjust, radiusY * adjust, rotationDegrees, largeArc, sweep);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = dx * s;
        double sdy = s * dy;
        double cx;
        double cy;
        // Two circles fit the chord. Equal flags offset the center by s·(-dy, dx), and unequal
        // flags by s·(dy, -dx), which picks the side giving the requested large or small arc.
        if (largeArc == sweep) {
            cx = xm - sdy;
            cy = ym + sdx;
        } else {
            cx = xm + sdy;
            cy = ym - sdx;
        }
        // Angles are measured at the center in scaled space, so the raw sweep lies strictly
        // between -2π and 2π.
        double eta0 = Math.atan2(y0p - cy, x0p - cx);
        double sweepAngle = Math.atan2(y1p - cy, x1p - cx) - eta0;
        // A full turn is added or removed so the sign of the sweep matches the flag. For example,
        // -π/2 with sweep true becomes 3π/2.
        if (sweep != (sweepAngle >= 0.0)) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 2 * Math.PI;
            } else {
                sweepAngle += 2 * Math.PI;
            }
        }
        // The center is scaled back by the radii and rotated by the ellipse angle, giving it in
        // path coordinates.
        double cxScaled = cx * rx;
        double cyScaled = cy * ry;
        double centerX = cxScaled * cos - cyScaled * sin;
        double centerY = cyScaled * cos + cxScaled * sin;

        // one cubic curve for every quarter turn or part of it
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / Math.PI));
        double cosTheta = Math.cos(rotation);
        double sinTheta = Math.sin(rotation);
        double cosEta1 = Math.cos(eta0);
        double sinEta1 = Math.sin(eta0);
        double negRx = -rx;
        double negRxCos = negRx * cosTheta;
        double rySin = ry * sinTheta;
        // (derivX, derivY) is the derivative of the ellipse point with respect to the angle at
        // eta0, i.e. (-rx·cosθ·sinη - ry·sinθ·cosη, -rx·sinθ·sinη + ry·cosθ·cosη).
        double derivX = negRxCos * sinEta1 - rySin * cosEta1;
        double negRxSin = negRx * sinTheta;
        double ryCos = ry * cosTheta;
        double derivY = cosEta1 * ryCos + sinEta1 * negRxSin;
        // Each curve covers an equal share of the sweep. For 3π/2 the ceil gives 6 segments, each
        // step π/4.
        double step = sweepAngle / segments;
        double eta1 = eta0;
        for (int i = 0; i < segments; i++) {
            double eta2 = eta1 + step;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double stopX = rx * cosTheta * cosEta2 + centerX - rySin * sinEta2;
            double stopY = ryCos * sinEta2 + (rx * sinTheta * cosEta2 + centerY);
            double stopDerivX = negRxCos * sinEta2 - rySin * cosEta2;
            double stopDerivY = cosEta2 * ryCos + sinEta2 * negRxSin;
            double delta = eta2 - eta1;
            double tanHalf = Math.tan(delta / 2.0);
            // Tangent scale for approximating an arc of angle delta by a cubic. For delta π/4,
            // tan(π/8) ≈ 0.414, so alpha ≈ (2.125 - 1)·0.707/3 ≈ 0.265.
            double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * Math.sin(delta) / 3.0;
            p.rLineTo(0.0F, 0.0F);
            // The first control point leaves the previous point along its tangent, and the second
            // approaches the stop point against the stop tangent.
            p.cubicTo((float) (derivX * alpha + x0), (float) (derivY * alpha + y0),
                    (float) (stopX - alpha * stopDerivX), (float) (stopY - alpha * stopDerivY),
                    (float) stopX, (float) stopY);
            // The stop point and its tangent become the start of the next curve, so the curves
            // join without gaps.
            eta1 = eta2;
            derivY = stopDerivY;
            derivX = stopDerivX;
            x0 = stopX;
            y0 = stopY;
        }
    }

    /**
     * Converts an array of PathSegment to Path.
     *
     * @param data The array of PathSegment
     * @param outPath The path the commands are added to
     */
    public static void toPath(PathSegment[] data, Path outPath) {
        // current x, current y, control point x, control point y, sub-path start x, sub-path start y
        float[] current = new float[6];
        // Starts as 'm', so a leading S, s, T or t finds no curve to reflect from.
        char previousCommand = 'm';
        for (PathSegment seg : data) {
            char command = seg.command;
            // The carried state is unpacked into locals, updated per repetition, and written back
            // after the segment.
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float segmentStartX = current[4];
            float segmentStartY = current[5];
            int increment;

            // increment is the number of floats one repetition of the command uses. A segment can
            // repeat its command, so "L" with 6 params draws three lines.
            switch (command) {
                case 'A':
                case 'a':
                    increment = 7;
                    break;
                case 'C':
                case 'c':
                    increment = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    increment = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    increment = 4;
                    break;
                case 'Z':
                case 'z':
                    // The control point also moves to the start, so a following command reads no
                    // stale control point from before the close.
                    outPath.close();
                    // Sync current position with start of path.
                    outPath.moveTo(segmentStartX, segmentStartY);
                    currentX = segmentStartX;
                    ctrlPointX = currentX;
                    currentY = segmentStartY;
                    ctrlPointY = currentY;
                    // fall through
                default:
                    increment = 2;
                    break;
            }

            // params.length must be a multiple of increment. Otherwise the last repetition indexes
            // past the array end and throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < seg.params.length; i += increment) {
                switch (command) {
                    case 'A':
                        // The arc parameters are, in order: rx, ry, rotation in degrees, the
                        // large-arc flag, the sweep flag, endX and endY. A flag is true when it is
                        // nonzero.
                        arcTo(outPath, currentX, currentY,
                                seg.params[i + 5], seg.params[i + 6],
                                seg.params[i], seg.params[i + 1], seg.params[i + 2],
                                seg.params[i + 3] != 0.0f, seg.params[i + 4] != 0.0f);
                        currentX = seg.params[i + 5];
                        currentY = seg.params[i + 6];
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                        break;
                    case 'C':
                        outPath.cubicTo(
                                seg.params[i + 0],
                                seg.params[i + 1],
                                seg.params[i + 2],
                                seg.params[i + 3],
                                seg.params[i + 4],
                                seg.params[i + 5]);
                        currentX = seg.params[i + 4];
                        currentY = seg.params[i + 5];
                        // The second control point is saved so that a following S or s can mirror
                        // it.
                        ctrlPointX = seg.params[i + 2];
                        ctrlPointY = seg.params[i + 3];
                        break;
                    case 'H':
                        // Only x changes; the line stays at the current y.
                        outPath.lineTo(seg.params[i], currentY);
                        currentX = seg.params[i];
                        break;
                    case 'Q':
                        outPath.quadTo(
                                seg.params[i + 0],
                                seg.params[i + 1],
                                seg.params[i + 2],
                                seg.params[i + 3]);
                        ctrlPointX = seg.params[i + 0];
                        ctrlPointY = seg.params[i + 1];
                        currentX = seg.params[i + 2];
                        currentY = seg.params[i + 3];
                        break;
                    case 'V':
                        outPath.lineTo(currentX, seg.params[i]);
                        currentY = seg.params[i];
                        break;
                    case 'a':
                        // The end point is made absolute before calling arcTo, since arcTo works
                        // in absolute coordinates only.
                        arcTo(outPath, currentX, currentY,
                                seg.params[i + 5] + currentX, seg.params[i + 6] + currentY,
                                seg.params[i], seg.params[i + 1], seg.params[i + 2],
                                seg.params[i + 3] != 0.0f, seg.params[i + 4] != 0.0f);
                        currentX += seg.params[i + 5];
                        currentY += seg.params[i + 6];
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                        break;
                    case 'c':
                        outPath.rCubicTo(
                                seg.params[i + 0],
                                seg.params[i + 1],
                                seg.params[i + 2],
                                seg.params[i + 3],
                                seg.params[i + 4],
                                seg.params[i + 5]);
                        // The control point is stored in absolute terms, like every ctrlPoint
                        // value, so later reflections need no command-specific handling.
                        ctrlPointX = currentX + seg.params[i + 2];
                        ctrlPointY = currentY + seg.params[i + 3];
                        currentX += seg.params[i + 4];
                        currentY = seg.params[i + 5] + currentY;
                        break;
                    case 'h':
                        outPath.rLineTo(seg.params[i], 0.0f);
                        currentX += seg.params[i];
                        break;
                    case 'q':
                        outPath.rQuadTo(
                                seg.params[i + 0],
                                seg.params[i + 1],
                                seg.params[i + 2],
                                seg.params[i + 3]);
                        ctrlPointX = currentX + seg.params[i + 0];
                        ctrlPointY = seg.params[i + 1] + currentY;
                        currentX += seg.params[i + 2];
                        currentY += seg.params[i + 3];
                        break;
                    case 'v':
                        outPath.rLineTo(0.0f, seg.params[i]);
                        currentY += seg.params[i];
                        break;
                    case 'L':
                        outPath.lineTo(seg.params[i], seg.params[i + 1]);
                        currentX = seg.params[i];
                        currentY = seg.params[i + 1];
                        break;
                    case 'M':
                        currentX = seg.params[i];
                        currentY = seg.params[i + 1];
                        // Only the first pair moves and starts a sub-path. Later pairs in the same
                        // segment are drawn as lines.
                        if (i > 0) {
                            outPath.lineTo(currentX, currentY);
                        } else {
                            outPath.moveTo(currentX, currentY);
                            segmentStartY = currentY;
                            segmentStartX = currentX;
                        }
                        break;
                    case 'S':
                        // reflect the previous control point, if any
                        if (previousCommand == 'c' || previousCommand == 's'
                                || previousCommand == 'C' || previousCommand == 'S') {
                            // currentX and currentY temporarily hold the mirrored first control
                            // point, 2·current - ctrl. For example, current (10,10) and previous
                            // control (6,8) give (14,12). After any other command, the control
                            // point is the current point itself.
                            currentY = currentY * 2.0f - ctrlPointY;
                            currentX = currentX * 2.0f - ctrlPointX;
                        }
                        outPath.cubicTo(currentX, currentY,
                                seg.params[i + 0], seg.params[i + 1],
                                seg.params[i + 2], seg.params[i + 3]);
                        ctrlPointX = seg.params[i + 0];
                        ctrlPointY = seg.params[i + 1];
                        currentX = seg.params[i + 2];
                        currentY = seg.params[i + 3];
                        break;
                    case 'T':
                        // Without a preceding quadratic, the control point collapses onto the
                        // current point, and the curve becomes a straight line.
                        if (previousCommand != 'q' && previousCommand != 't'
                                && previousCommand != 'Q' && previousCommand != 'T') {
                            ctrlPointX = currentX;
                            ctrlPointY = currentY;
                        } else {
                            // The previous control point is mirrored through the current point and
                            // then kept, so a chain of T commands keeps reflecting.
                            ctrlPointX = currentX * 2.0f - ctrlPointX;
                            ctrlPointY = currentY * 2.0f - ctrlPointY;
                        }
                        outPath.quadTo(ctrlPointX, ctrlPointY, seg.params[i], seg.params[i + 1]);
                        currentX = seg.params[i];
                        currentY = seg.params[i + 1];
                        break;
                    case 'l':
                        outPath.rLineTo(seg.params[i], seg.params[i + 1]);
                        currentX += seg.params[i];
                        currentY += seg.params[i + 1];
                        break;
                    case 'm': {
                        float dx = seg.params[i];
                        currentX += dx;
                        float dy = seg.params[i + 1];
                        currentY += dy;
                        if (i > 0) {
                            outPath.rLineTo(dx, dy);
                        } else {
                            // The first pair starts a new sub-path, so Z returns to this point.
                            outPath.rMoveTo(dx, dy);
                            segmentStartY = currentY;
                            segmentStartX = currentX;
                        }
                        break;
                    }
                    case 's': {
                        float ctrl1x;
                        float ctrl1y;
                        if (previousCommand != 'c' && previousCommand != 's'
                                && previousCommand != 'C' && previousCommand != 'S') {
                            ctrl1y = 0.0f;
                            ctrl1x = 0.0f;
                        } else {
                            // The mirrored control point is expressed as an offset from the
                            // current point. For current (10,10) and control (6,8) it is (4,2).
                            ctrl1y = currentY - ctrlPointY;
                            ctrl1x = currentX - ctrlPointX;
                        }
                        outPath.rCubicTo(ctrl1x, ctrl1y,
                                seg.params[i + 0], seg.params[i + 1],
                                seg.params[i + 2], seg.params[i + 3]);
                        ctrlPointX = currentX + seg.params[i + 0];
                        ctrlPointY = currentY + seg.params[i + 1];
                        currentX += seg.params[i + 2];
                        currentY = seg.params[i + 3] + currentY;
                        break;
                    }
                    case 't': {
                        float ctrl1x;
                        float ctrl1y;
                        if (previousCommand != 'q' && previousCommand != 't'
                                && previousCommand != 'Q' && previousCommand != 'T') {
                            ctrl1y = 0.0f;
                            ctrl1x = 0.0f;
                        } else {
                            ctrl1x = currentX - ctrlPointX;
                            ctrl1y = currentY - ctrlPointY;
                        }
                        outPath.rQuadTo(ctrl1x, ctrl1y, seg.params[i], seg.params[i + 1]);
                        // The offset is turned back into an absolute control point for the next t
                        // or T.
                        ctrlPointX = ctrl1x + currentX;
                        ctrlPointY = ctrl1y + currentY;
                        currentX += seg.params[i];
                        currentY += seg.params[i + 1];
                        break;
                    }
                    default:
                        break;
                }

                // Updated on every repetition, so the second "S" in one segment reflects the
                // first's control point.
                previousCommand = command;
            }

            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = segmentStartX;
            current[5] = segmentStartY;
            // Also set after the loop, so a segment with no params, such as Z, still becomes the
            // previous command.
            previousCommand = seg.command;
        }
    }
}
