/*
 * Manufacturing venue FO with getLevel 3, using one image for both tile and icon; accept passes
 * itself to visitor.visit as a Fortress.
 */
package mike.venues;

public class Fortress extends ManufacturingSite
{

  public Fortress()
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
    return "FO";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.winery;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.winery;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Fortresses, which equals treats as equal, hash
   * alike.
   */
  @Override
  public int hashCode()
  {
    return 17;
  }
}
