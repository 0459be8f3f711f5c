/*
 * An office-site venue reporting level 5, code "PB", and the publisher resource id for both tile
 * and icon.
 */
package mike.venues;

public class Publisher extends OfficeSite
{

  public Publisher()
  {
  }

  @Override
  public int getLevel()
  {
    return 5;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "PB";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.publisher;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.publisher;
  }

  /**
   * Only the class is compared, so all Publisher objects count as the same key in a hash map under
   * hashCode 24.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 24;
  }
}
