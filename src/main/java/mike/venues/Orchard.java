/*
 * Retail venue O with getLevel 2, using one image for both tile and icon; accept passes itself to
 * visitor.visit as an Orchard.
 */
package mike.venues;

public class Orchard extends RetailSite
{

  public Orchard()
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
    return "O";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.flower_orchard;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.flower_orchard;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Orchards, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 11;
  }
}
