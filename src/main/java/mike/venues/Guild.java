/*
 * Retail venue GU, also an Eatery, with getLevel 3 and one image for both tile and icon; accept
 * passes itself to visitor.visit as a Guild.
 */
package mike.venues;

public class Guild extends RetailSite
  implements Eatery
{

  public Guild()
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
    return "GU";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.family_restaurant;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.family_restaurant;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Guilds, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 6;
  }
}
