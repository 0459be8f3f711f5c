/*
 * Landmark HA costing nothing; the built state and equality by class come from Project.
 */
package mike.venues;

public class Harbor extends Project
{

  public Harbor()
  {
  }

  @Override
  public int getCost()
  {
    return 0;
  }

  @Override
  public String getCode()
  {
    return "HA";
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.city_hall_icon;
  }
}
