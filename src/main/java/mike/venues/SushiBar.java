/*
 * A retail-site venue marked as an Eatery, reporting level 4, code "SB", and the sushi_bar
 * resource id for tile and icon.
 */
package mike.venues;

public class SushiBar extends RetailSite
  implements Eatery
{

  public SushiBar()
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
    return "SB";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.sushi_bar;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.sushi_bar;
  }

  /**
   * All SushiBar objects are equal to one another, and hashCode returns 8 for each.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 8;
  }
}
