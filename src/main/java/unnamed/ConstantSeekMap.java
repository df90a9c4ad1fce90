/*
 * Seek map that always reports itself seekable and has a fixed duration; every requested time maps
 * to one seek point at startPositionUs.
 */
package unnamed;

public final class ConstantSeekMap
  implements SeekMapping
{
  public final long durationUs;
  public final long startPositionUs;
  
  public ConstantSeekMap(long durationUs)
  {
    this(durationUs, 0L);
  }
  
  public ConstantSeekMap(long durationUs, long startPositionUs)
  {
    this.durationUs = durationUs;
    this.startPositionUs = startPositionUs;
  }
  
  public boolean isSeekable()
  {
    return true;
  }
  
  public long getDurationUs()
  {
    return this.durationUs;
  }
  
  public SeekMapping.SeekPointPair getSeekPoints(long timeUs)
  {
    // Example: times 0 and 5,000,000 both give position startPositionUs, which the one-argument
    // constructor sets to 0.
    return new SeekMapping.SeekPointPair(new SeekPosition(timeUs, this.startPositionUs));
  }
}
