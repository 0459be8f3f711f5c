/*
 * Manufacturing venue FA with getLevel 3, using one image for both tile and icon; accept passes
 * itself to visitor.visit as a Farm.
 */
package mike.venues;

public class Farm extends ManufacturingSite
{

  public Farm()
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
    return "FA";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.vineyard;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.vineyard;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Farms, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 16;
  }
}
