/*
 * Office venue F with getLevel 7, using one image for both tile and icon; accept passes itself to
 * visitor.visit as a Fountain.
 */
package mike.venues;

public class Fountain extends OfficeSite
{

  public Fountain()
  {
  }

  @Override
  public int getLevel()
  {
    return 7;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "F";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.tv_station;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.tv_station;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Fountains, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 26;
  }
}
