/*
 * Mutable int location in which Integer.MIN_VALUE means no location; visitors and resolvers
 * receive the holder itself, and their int result is passed back unchanged.
 */
package unnamed;

public final class LocationHolder
{
  public int location;
  
  public LocationHolder(int location)
  {
    this.location = location;
  }
  
  public final int getLocation()
  {
    return this.location;
  }
  
  public final boolean hasLocation()
  {
    return this.location != Integer.MIN_VALUE;
  }
  
  public final void setLocation(int location)
  {
    this.location = location;
  }
  
  public final int acceptVisitor(LocationVisitor visitor)
  {
    return visitor.visit(this);
  }
  
  public final int acceptResolver(LocationResolver resolver)
  {
    return resolver.resolve(this);
  }
  
  /**
   * Appends the location to Object's default class-and-hash text.
   */
  public String toString()
  {
    return super.toString() + "{ location = " + this.location + " }";
  }
}
