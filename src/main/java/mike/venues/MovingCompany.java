/*
 * A manufacturing-site venue reporting level 2, code "MC", and the moving_company resource id for
 * tile and icon.
 */
package mike.venues;

public class MovingCompany extends ManufacturingSite
{

  public MovingCompany()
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
    return "MC";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.moving_company;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.moving_company;
  }

  /**
   * Compares exact classes, so a subclass instance would not equal a MovingCompany; hashCode 35
   * agrees with this.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 35;
  }
}
