/*
 * Office venue OB with getLevel 8, using one image for both tile and icon; accept passes itself to
 * visitor.visit as an Obelisk.
 */
package mike.venues;

public class Obelisk extends OfficeSite
{

  public Obelisk()
  {
  }

  @Override
  public int getLevel()
  {
    return 8;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "OB";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.business_center;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.business_center;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Obelisks, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 31;
  }
}
