/*
 * A venue card of the office kind that costs 7 coins and shows code SH, drawing the same resource
 * for tile and icon; accept sends a visitor to its Shrine overload.
 */
package mike.venues;

public class Shrine extends OfficeSite
{

  public Shrine()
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
    return "SH";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.convention_center;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.convention_center;
  }

  @Override
  public boolean equals(Object obj)
  {
    // Any two Shrines are equal whatever their copy counts, which the constant hashCode agrees
    // with.
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 33;
  }
}
