/*
 * Manufacturing venue CE with getLevel 3, using one image for both tile and icon; accept passes
 * itself to visitor.visit as a Cellar.
 */
package mike.venues;

public class Cellar extends ManufacturingSite
{

  public Cellar()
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
    return "CE";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.apple_orchard;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.apple_orchard;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Cellars, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 20;
  }
}
