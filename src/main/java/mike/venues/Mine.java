/*
 * A manufacturing-site venue reporting level 6, code "M", and the mine resource id for both tile
 * and icon.
 */
package mike.venues;

public class Mine extends ManufacturingSite
{

  public Mine()
  {
  }

  @Override
  public int getLevel()
  {
    return 6;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "M";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.mine;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.mine;
  }

  /**
   * A null or any other class gives false; two Mine objects are always equal.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 34;
  }
}
