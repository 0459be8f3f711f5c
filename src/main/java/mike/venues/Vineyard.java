/*
 * A retail venue card that costs 1 coin and shows code V; accept sends a visitor to its Vineyard
 * overload.
 */
package mike.venues;

public class Vineyard extends RetailSite
{

  public Vineyard()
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
    return "V";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.flower_shop;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.flower_shop;
  }

  @Override
  public boolean equals(Object obj)
  {
    // Equality ignores copy counts, so a fresh Vineyard equals a held one with any counts.
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 12;
  }
}
