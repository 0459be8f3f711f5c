/*
 * Manufacturing venue PL with getLevel 5, using one image for both tile and icon; accept passes
 * itself to visitor.visit as a Plaza.
 */
package mike.venues;

public class Plaza extends ManufacturingSite
{

  public Plaza()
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
    return "PL";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.bottling_plant;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.bottling_plant;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Plazas, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 23;
  }
}
