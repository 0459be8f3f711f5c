/*
 * An office-site venue reporting level 4, code "RC", and the reno_company resource id for tile and
 * icon.
 */
package mike.venues;

public class RenoCompany extends OfficeSite
{

  public RenoCompany()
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
    return "RC";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.reno_company;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.reno_company;
  }

  /**
   * Equality ignores all state and checks only the runtime class; hashCode 28 matches that rule.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 28;
  }
}
