/*
 * Landmark Q costing 30, the most of the seven landmarks Registry creates; the built state and
 * equality come from Project.
 */
package mike.venues;

public class Quarry extends Project
{

  public Quarry()
  {
  }

  @Override
  public int getCost()
  {
    return 30;
  }

  @Override
  public String getCode()
  {
    return "Q";
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.airport_icon;
  }
}
