/*
 * Landmark GH costing 22; the built state and equality by class come from Project.
 */
package mike.venues;

public class Greenhouse extends Project
{

  public Greenhouse()
  {
  }

  @Override
  public int getCost()
  {
    return 22;
  }

  @Override
  public String getCode()
  {
    return "GH";
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.radio_tower_icon;
  }
}
