/*
 * The path a segment (an arc between two angles) is drawn into; see app.compat.SegmentDrawer.
 */
package shape;

public class SegmentPath {
}
