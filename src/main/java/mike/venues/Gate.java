/*
 * Retail venue G, also an Eatery, with getLevel 1 and one image for both tile and icon; accept
 * passes itself to visitor.visit as a Gate.
 */
package mike.venues;

public class Gate extends RetailSite
  implements Eatery
{

  public Gate()
  {
  }

  @Override
  public int getLevel()
  {
    return 1;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "G";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.burger_stand;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.burger_stand;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Gates, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 5;
  }
}
