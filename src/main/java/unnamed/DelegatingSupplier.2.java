/*
 * Each invoke calls ProducerFunctions.produce afresh with the stored source and option; nothing is
 * cached between calls.
 */
package unnamed;

public class DelegatingSupplier
  implements Producer
{
  public final SourceValue source;
  public final SourceOption option;
  
  public DelegatingSupplier(SourceValue source, SourceOption option)
  {
    this.source = source;
    this.option = option;
  }
  
  public Object invoke()
  {
    return ProducerFunctions.produce(this.source, this.option);
  }
}
