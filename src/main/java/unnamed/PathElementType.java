/*
 * Enumerates five path element kinds; allTypes lists them in declaration order.
 */
package unnamed;

public enum PathElementType {
	kCGPathElementAddCurveToPoint,
	kCGPathElementAddQuadCurveToPoint,
	kCGPathElementMoveToPoint,
	kCGPathElementAddLineToPoint,
	kCGPathElementCloseSubpath;

	/**
	 * Each call builds a new array, so a caller may change it without affecting other callers.
	 */
	public static PathElementType[] allTypes() {
		return new PathElementType[]{kCGPathElementAddCurveToPoint, kCGPathElementAddQuadCurveToPoint, kCGPathElementMoveToPoint, kCGPathElementAddLineToPoint, kCGPathElementCloseSubpath};
	}
}
