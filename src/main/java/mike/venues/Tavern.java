/*
 * A manufacturing venue card that costs 2 coins and shows code T; accept sends a visitor to its
 * Tavern overload.
 */
package mike.venues;

public class Tavern extends ManufacturingSite
{

  public Tavern()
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
    return "T";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.demo_company;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.demo_company;
  }

  @Override
  public boolean equals(Object obj)
  {
    // Equality goes by class alone, so a fresh Tavern equals a held one whatever its counts.
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 25;
  }
}
