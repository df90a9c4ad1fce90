/*
 * Value object for one local parse: the iterator position reached, the parsed nodes, and the
 * ranges to process further. The two shorter constructors fill the ranges from a list or with an
 * empty list, and equals, hashCode and toString all cover all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class LocalParsingResult
  implements ParserSpec.Result
{
  public final SourceIterator.Position iteratorPosition;
  public final Collection parsedNodes;
  public final Collection rangesToProcessFurther;
  
  public LocalParsingResult(SourceIterator.Position iteratorPosition, Collection parsedNodes, Collection rangesToProcessFurther)
  {
    this.iteratorPosition = iteratorPosition;
    this.parsedNodes = parsedNodes;
    this.rangesToProcessFurther = rangesToProcessFurther;
  }
  
  public LocalParsingResult(SourceIterator.Position iteratorPosition, Collection parsedNodes, List rangesToProcessFurther)
  {
    // The list is passed through JvmCollections.listOf before it is stored.
    this(iteratorPosition, parsedNodes, (Collection)JvmCollections.listOf(rangesToProcessFurther));
  }
  
  public LocalParsingResult(SourceIterator.Position iteratorPosition, Collection parsedNodes)
  {
    this(iteratorPosition, parsedNodes, (Collection)CommonCollections.emptyList());
  }
  
  public Collection rangesToProcessFurther()
  {
    return this.rangesToProcessFurther;
  }
  
  public Collection parsedNodes()
  {
    return this.parsedNodes;
  }
  
  public final SourceIterator.Position iteratorPosition()
  {
    return this.iteratorPosition;
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LocalParsingResult)) {
      return false;
    }
    LocalParsingResult that = (LocalParsingResult)o;
    // Intrinsics.areEqual compares with null-safe equality, so equals also copes with null fields.
    if (!Intrinsics.areEqual(this.iteratorPosition, that.iteratorPosition)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.parsedNodes, that.parsedNodes)) {
      return false;
    }
    return Intrinsics.areEqual(this.rangesToProcessFurther, that.rangesToProcessFurther);
  }
  
  public int hashCode()
  {
    // Relies on all three fields being non-null. Example with field hashes 1, 2 and 3: first 1,
    // then 31 * 1 + 2 = 33, then 31 * 33 + 3 = 1026; larger values wrap in int arithmetic.
    int result = this.iteratorPosition.hashCode();
    result = 31 * result + this.parsedNodes.hashCode();
    result = 31 * result + this.rangesToProcessFurther.hashCode();
    return result;
  }
  
  public String toString()
  {
    return "LocalParsingResult(iteratorPosition=" + this.iteratorPosition + ", parsedNodes=" + this.parsedNodes + ", rangesToProcessFurther=" + this.rangesToProcessFurther + ')';
  }
}
