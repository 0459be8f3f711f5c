/*
 * A retail-site venue reporting level -5 and code "LO", with the loan_office resource id for tile
 * and icon and its own shrink.
 */
package mike.venues;

public class LoanOffice extends RetailSite
{

  public LoanOffice()
  {
  }

  @Override
  public int getLevel()
  {
    return -5;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "LO";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.loan_office;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.loan_office;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 19;
  }

  @Override
  public void shrink()
  {
    // lower the level by one, pulling the peak down with it when they match
    if(level > 0)
    {
      // Runs only while level > 0; for example, level 2 with peak 2 becomes 1 and 1, but level 2
      // with peak 4 becomes 1 and 4.
      if(peak == level)
        peak--;
      level--;
    }
  }
}
