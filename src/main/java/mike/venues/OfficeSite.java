/*
 * Abstract venue base whose setLevel stores its argument as level unchanged.
 */
package mike.venues;

public abstract class OfficeSite extends Venue
{

  public OfficeSite()
  {
  }

  @Override
  void setLevel(int i)
  {
    level = i;
  }
}
