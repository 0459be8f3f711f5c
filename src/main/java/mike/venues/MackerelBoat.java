/*
 * A manufacturing-site venue reporting level 2, code "MB", and the mackerel_boat resource id for
 * tile and icon.
 */
package mike.venues;

public class MackerelBoat extends ManufacturingSite
{

  public MackerelBoat()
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
    return "MB";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.mackerel_boat;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.mackerel_boat;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * Constant 30, matching equals, which treats every MackerelBoat as equal to every other.
   */
  @Override
  public int hashCode()
  {
    return 30;
  }
}
