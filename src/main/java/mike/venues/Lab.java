/*
 * Manufacturing venue L with getLevel 5, using one image for both tile and icon; accept passes
 * itself to visitor.visit as a Lab.
 */
package mike.venues;

public class Lab extends ManufacturingSite
{

  public Lab()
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
    return "L";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.cheese_factory;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.cheese_factory;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Labs, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 15;
  }
}
