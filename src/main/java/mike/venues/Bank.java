/*
 * Landmark B costing 2; the built state and equality by class come from Project.
 */
package mike.venues;

public class Bank extends Project
{

  public Bank()
  {
  }

  @Override
  public int getCost()
  {
    return 2;
  }

  @Override
  public String getCode()
  {
    return "B";
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.harbor_icon;
  }
}
