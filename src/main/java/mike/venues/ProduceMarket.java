/*
 * A manufacturing-site venue reporting level 2, code "PM", and the produce_market resource id for
 * tile and icon.
 */
package mike.venues;

public class ProduceMarket extends ManufacturingSite
{

  public ProduceMarket()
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
    return "PM";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.produce_market;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.produce_market;
  }

  /**
   * Any ProduceMarket equals any other, since only the class is compared; hashCode 41 stays
   * consistent with that.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 41;
  }
}
