package mike.venues;

public abstract class RetailSite extends Venue
{

  public RetailSite()
  {
  }

  /**
   * For example, 0 gives 6 and 9 gives 10. Overflow at Integer.MAX_VALUE yields 6.
   */
  @Override
  void setLevel(int i)
  {
    // one above the given value, but never below 6
    level = Math.max(6, i + 1);
  }
}
