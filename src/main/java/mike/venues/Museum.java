/*
 * Landmark MU costing 10; the built state and equality by class come from Project.
 */
package mike.venues;

public class Museum extends Project
{

  public Museum()
  {
  }

  @Override
  public int getCost()
  {
    return 10;
  }

  @Override
  public String getCode()
  {
    return "MU";
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.shopping_mall_icon;
  }
}
