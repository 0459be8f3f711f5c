/*
 * Manufacturing venue CO with getLevel 2, using one image for both tile and icon; accept passes
 * itself to visitor.visit as a Cottage.
 */
package mike.venues;

public class Cottage extends ManufacturingSite
{

  public Cottage()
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
    return "CO";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.food_warehouse;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.food_warehouse;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Cottages, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 22;
  }
}
