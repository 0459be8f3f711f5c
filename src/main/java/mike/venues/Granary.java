/*
 * Retail venue GR, also an Eatery, with getLevel 4 and one image for both tile and icon; accept
 * passes itself to visitor.visit as a Granary.
 */
package mike.venues;

public class Granary extends RetailSite
  implements Eatery
{

  public Granary()
  {
  }

  @Override
  public int getLevel()
  {
    return 4;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "GR";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.exclusive_club;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.exclusive_club;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Granaries, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 7;
  }
}
