/*
 * Retail venue H with getLevel 1, using one image for both tile and icon; accept passes itself to
 * visitor.visit as a Hall.
 */
package mike.venues;

public class Hall extends RetailSite
{

  public Hall()
  {
  }

  @Override
  public int getLevel()
  {
    return 1;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "H";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.bakery;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.bakery;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Halls, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 2;
  }
}
