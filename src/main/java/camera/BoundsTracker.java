/*
 * Accumulates the axis-aligned box of 2D points after a 4x4 transform; each include call maps one
 * point and stretches the caller's bounds array in place.
 */
package camera;

/**
 * Widens bounds (minX, maxX, minY, maxY) by points mapped through a column-major 4x4 matrix.
 */
public final class BoundsTracker {
    private final boolean affine;
    private final double[] transform;
    private final double[] bounds;

    public BoundsTracker(boolean affine, double[] transform, double[] bounds) {
        this.affine = affine;
        this.transform = transform;
        this.bounds = bounds;
    }

    public void include(double x, double y) {
        double[] m = transform;
        // An affine matrix skips the w row and uses 1; otherwise m[3], m[7] and m[15] give the
        // perspective divisor. For example, the identity matrix maps (2, 3) to (2, 3).
        double w = affine ? 1.0D : m[3] * x + m[7] * y + m[15];
        double mappedX = (m[0] * x + m[4] * y + m[12]) / w;
        double mappedY = (m[1] * x + m[5] * y + m[13]) / w;
        // Bounds only grow: a point can lower a minimum or raise a maximum, never shrink the box.
        bounds[0] = Math.min(bounds[0], mappedX);
        bounds[1] = Math.max(bounds[1], mappedX);
        bounds[2] = Math.min(bounds[2], mappedY);
        bounds[3] = Math.max(bounds[3], mappedY);
    }
}
