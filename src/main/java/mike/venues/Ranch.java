/*
 * A retail-site venue reporting level 1, code "R", and the ranch resource id for tile and icon.
 */
package mike.venues;

public class Ranch extends RetailSite
{

  public Ranch()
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
    return "R";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.ranch;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.ranch;
  }

  /**
   * Null and other classes yield false; two Ranch instances always compare equal, and both hash to
   * 10.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 10;
  }
}
