/*
 * A retail-site venue that is also marked as an Eatery; it reports level 3, code "FR", and the
 * french_restaurant resource id for both tile and icon.
 */
package mike.venues;

public class FrenchRestaurant extends RetailSite
  implements Eatery
{

  public FrenchRestaurant()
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
    return "FR";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.french_restaurant;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.french_restaurant;
  }

  /**
   * Equality is by exact runtime class, so any two FrenchRestaurant objects are equal; hashCode 18
   * agrees with that.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 18;
  }
}
