/*
 * A retail-site venue reporting level 0, code "GS", and the general_store resource id for tile and
 * icon.
 */
package mike.venues;

public class GeneralStore extends RetailSite
{

  public GeneralStore()
  {
  }

  @Override
  public int getLevel()
  {
    return 0;
  }

  /**
   * Passing this picks the Visitor overload for GeneralStore at compile time, and that overload's
   * result is returned unchanged.
   */
  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "GS";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.general_store;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.general_store;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 9;
  }
}
