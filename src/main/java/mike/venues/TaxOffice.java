/*
 * An office-site venue reporting level 4, code "TO", and the tax_office resource id for tile and
 * icon.
 */
package mike.venues;

public class TaxOffice extends OfficeSite
{

  public TaxOffice()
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
    return "TO";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.tax_office;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.tax_office;
  }

  /**
   * Only the exact class matters, so a TaxOffice never equals a RenoCompany despite their shared
   * level 4.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 32;
  }
}
