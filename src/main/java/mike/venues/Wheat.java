/*
 * A retail venue card that costs 1 coin and shows code W; accept sends a visitor to its Wheat
 * overload.
 */
package mike.venues;

public class Wheat extends RetailSite
{

  public Wheat()
  {
  }

  @Override
  public int getLevel()
  {
    // Venue.getCost returns this, so buying one from 3 coins leaves 2.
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
    return "W";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.wheat_field;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.wheat_field;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 1;
  }
}
