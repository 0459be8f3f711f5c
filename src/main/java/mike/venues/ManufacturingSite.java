package mike.venues;

public abstract class ManufacturingSite extends Venue
{

  public ManufacturingSite()
  {
  }

  /**
   * For example, 2 gives 6 and 7 gives 8. Integer.MAX_VALUE wraps on the add and yields 6.
   */
  @Override
  void setLevel(int i)
  {
    // one above the given value, but never below 6
    level = Math.max(6, i + 1);
  }
}
