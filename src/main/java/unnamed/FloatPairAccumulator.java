/*
 * Splits each packed sample into two floats, the high 32 bits for x and the low 32 for y, tracks
 * each axis separately, and packs both averages back into one long, with Float.MAX_VALUE as each
 * fallback.
 */
package unnamed;

public final class FloatPairAccumulator {
  public final AxisTracker xAxis = new AxisTracker(true);
  public final AxisTracker yAxis = new AxisTracker(true);

  public final void addSample(long time, long packedValue) {
    this.xAxis.add(time, Float.intBitsToFloat((int) (packedValue >> 32)));
    this.yAxis.add(time, Float.intBitsToFloat((int) (packedValue & 0xffffffffL)));
  }

  public final long computeAverage() {
    return FloatPacker.pack(this.xAxis.averageOr(Float.MAX_VALUE), this.yAxis.averageOr(Float.MAX_VALUE));
  }
}
