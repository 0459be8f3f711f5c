/*
 * A retail venue card that costs 2 coins and shows code SP; accept sends a visitor to its Spa
 * overload.
 */
package mike.venues;

public class Spa extends RetailSite
{

  public Spa()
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
    return "SP";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.corn_field;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.corn_field;
  }

  @Override
  public boolean equals(Object obj)
  {
    // Equality ignores copy counts, so a fresh Spa equals one holding any number of copies.
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 13;
  }
}
