/*
 * Manufacturing venue ML with getLevel 3, using one image for both tile and icon; accept passes
 * itself to visitor.visit as a Mill.
 */
package mike.venues;

public class Mill extends ManufacturingSite
{

  public Mill()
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
    return "ML";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.forest;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.forest;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Mills, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 14;
  }
}
