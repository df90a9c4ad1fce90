/*
 * Keeps two running averages, updated independently through blend, where zero means no value yet,
 * so the first update stores its input unchanged.
 */
package unnamed;

public final class DualEstimate
{
  public long fastEstimate;
  public long slowEstimate;
  
  // Weighted average: a quarter of the new value, three quarters of the old one.
  public final long blend(long newValue, long oldValue)
  {
    if (oldValue == 0L) {
      return newValue;
    }
    // Each part is divided before it is scaled, so remainders are lost: new 100 and old 200 give
    // 25 + 150 = 175, while new 3 and old 3 give 0.
    return newValue / 4L + oldValue / 4L * 3L;
  }
  
  public final void updateFast(long value)
  {
    this.fastEstimate = blend(value, this.fastEstimate);
  }
  
  public final void updateSlow(long value)
  {
    this.slowEstimate = blend(value, this.slowEstimate);
  }
  
  public final long getFastEstimate()
  {
    return this.fastEstimate;
  }
  
  public final long getSlowEstimate()
  {
    return this.slowEstimate;
  }
  
  public final DualEstimate copy()
  {
    DualEstimate result = new DualEstimate();
    result.fastEstimate = this.fastEstimate;
    result.slowEstimate = this.slowEstimate;
    return result;
  }
}
