/*
 * Mutable rectangle of left, top, right, bottom and padding ints with its own BoundsBuffer.
 */
package app.ads2;

public final class ViewBounds {
    public final BoundsBuffer buffer = new BoundsBuffer();
    public int left, top, right, bottom, padding;
}
