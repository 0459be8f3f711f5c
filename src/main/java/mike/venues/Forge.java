/*
 * Landmark FG costing 16; the built state and equality by class come from Project.
 */
package mike.venues;

public class Forge extends Project
{

  public Forge()
  {
  }

  @Override
  public int getCost()
  {
    return 16;
  }

  @Override
  public String getCode()
  {
    return "FG";
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.amusement_park_icon;
  }
}
