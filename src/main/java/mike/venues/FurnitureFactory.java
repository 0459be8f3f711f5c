/*
 * A manufacturing-site venue reporting level 3, code "FF", and the furniture_factory resource id
 * as both tile and icon.
 */
package mike.venues;

public class FurnitureFactory extends ManufacturingSite
{

  public FurnitureFactory()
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
    return "FF";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.furniture_factory;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.furniture_factory;
  }

  /**
   * All instances compare equal because only the runtime class is checked; the fixed hashCode of
   * 29 keeps hashing consistent with that.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 29;
  }
}
