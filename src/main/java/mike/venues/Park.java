/*
 * An office-site venue reporting level 3, code "P", and the park resource id as both tile and
 * icon.
 */
package mike.venues;

public class Park extends OfficeSite
{

  public Park()
  {
  }

  @Override
  public int getLevel()
  {
    return 3;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "P";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.park;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.park;
  }

  /**
   * Identity by class alone: every Park equals every other Park, and hashCode returns a fixed 42.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 42;
  }
}
