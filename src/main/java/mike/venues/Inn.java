/*
 * Retail venue I, also an Eatery, with getLevel 2 and one image for both tile and icon; accept
 * passes itself to visitor.visit as an Inn.
 */
package mike.venues;

public class Inn extends RetailSite
  implements Eatery
{

  public Inn()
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
    return "I";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.cafe;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.cafe;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  /**
   * The number is fixed for the class, so all Inns, which equals treats as equal, hash alike.
   */
  @Override
  public int hashCode()
  {
    return 3;
  }
}
