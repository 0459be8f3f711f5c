/*
 * Retail venue CH with getLevel 2, using one image for both tile and icon; accept passes itself to
 * visitor.visit as a Chapel.
 */
package mike.venues;

public class Chapel extends RetailSite
{

  public Chapel()
  {
  }

  @Override
  public int getLevel()
  {
    return 2;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "CH";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.convenience_store;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.convenience_store;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Chapels, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 4;
  }
}
