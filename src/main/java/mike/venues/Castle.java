/*
 * Landmark CA costing 4; GameActivity rolls two dice for a player who canPlay one.
 */
package mike.venues;

public class Castle extends Project
{

  public Castle()
  {
  }

  @Override
  public int getCost()
  {
    return 4;
  }

  @Override
  public String getCode()
  {
    return "CA";
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.train_station_icon;
  }
}
