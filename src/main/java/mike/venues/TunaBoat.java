/*
 * A manufacturing-site venue reporting level 5, code "TB", and the tuna_boat resource id for tile
 * and icon.
 */
package mike.venues;

public class TunaBoat extends ManufacturingSite
{

  public TunaBoat()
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
    return "TB";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.tuna_boat;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.tuna_boat;
  }

  /**
   * Equal to any TunaBoat and to nothing else; the constant hashCode of 44 keeps hashed
   * collections consistent with that.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 44;
  }
}
