/*
 * An office-site venue reporting level 6, code "S", and the stadium resource id for both tile and
 * icon.
 */
package mike.venues;

public class Stadium extends OfficeSite
{

  public Stadium()
  {
  }

  @Override
  public int getLevel()
  {
    return 6;
  }

  /**
   * Hands this to the visitor's Stadium overload and returns its result.
   */
  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "S";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.stadium;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.stadium;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 21;
  }
}
