/*
 * Shape that clips content to a circle for a reveal effect. progress scales the circle's radius
 * and centerOffset gives its center. createOutline derives the full radius from the layout size
 * and the center, scales it by progress, and returns a path outline holding a single oval drawn in
 * the square around the center.
 */
package com.melbetor.huchenfeng;

import android.graphics.RectF;

import unnamed.ConstructorMarker;
import unnamed.DisplayDensity;
import unnamed.LayoutDirectionKind;
import unnamed.OutlineShape;
import unnamed.PackedOffsets;
import unnamed.PathDirection;
import unnamed.PathFactory;
import unnamed.PathHolder;
import unnamed.PathOutline;
import unnamed.ShapeOutline;

public final class CircularRevealShape implements OutlineShape {

    /**
     * Multiplier on the full radius: 0 gives a zero-radius circle and 1 the full reveal radius.
     */
    private final float progress;
    /**
     * Circle center in the packed x/y long form; a value equal to 0L means no center was given.
     */
    private final long centerOffset;
    public static final int $stable = 0;

    private CircularRevealShape(float progress, long centerOffset) {
        this.progress = progress;
        this.centerOffset = centerOffset;
    }

    public CircularRevealShape(float progress, long centerOffset, ConstructorMarker marker) {
        this(progress, centerOffset);
    }

    // Sizes and offsets are packed as two float bit patterns in one long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public ShapeOutline createOutline_Pq9zytI(long size, LayoutDirectionKind layoutDirection, DisplayDensity density) {
        layoutDirection.getClass();
        density.getClass();
        long center = this.centerOffset;
        if (PackedOffsets.isEqual(center, 0L)) {
            // With no center given, x takes the width from size and y is 0.0f, which puts the
            // center at the top-right corner.
            center = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) << 32)
                    | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        }
        // The radius is the hypotenuse of the distance from the origin to the center and the
        // distance from the center to the point (width, height), times progress, which reaches every
        // corner. Example: size 100×200 with center (100, 0) gives hypot(100, 200) ≈ 223.6, and
        // progress 0.5 gives a radius of about 111.8.
        float radius = ((float) Math.hypot((float) Math.hypot(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L))), (float) Math.hypot(Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) - Float.intBitsToFloat((int) (center & 4294967295L))))) * this.progress;
        PathHolder holder = PathFactory.create();
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 4294967295L));
        // The bounds rectangle is allocated only on first use and then reused for this holder.
        if (holder.bounds == null) {
            holder.bounds = new RectF();
        }
        RectF bounds = holder.bounds;
        // A square with half-side equal to the radius, centered on the center, so the oval added
        // below is a circle.
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        holder.path.addOval(bounds, PathFactory.toAndroidDirection(PathDirection.CounterClockwise));
        return new PathOutline(holder);
    }
}
