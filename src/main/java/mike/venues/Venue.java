package mike.venues;

import android.widget.FrameLayout;

/**
 * A card that a player holds copies of: level counts the copies held, peak the open ones, with
 * 0 <= peak <= level. A new venue holds one open copy.
 */
public abstract class Venue implements Placeable
{
  int level = 1;
  int peak = 1;

  public Venue()
  {
  }

  /** The price of one copy. */
  public abstract int getLevel();

  public abstract <T> T accept(Visitor<T> visitor);

  public abstract int getTileResId();

  /** Sets the copies in the market's stock for a player count. */
  abstract void setLevel(int i);

  @Override
  public int getCost()
  {
    return getLevel();
  }

  public int getQuantity()
  {
    return level;
  }

  @Override
  public int getOwned()
  {
    return peak;
  }

  /** One more open copy, as a purchase gives. */
  public void grow()
  {
    level++;
    peak++;
  }

  /** One more copy, as handed over by updateCard. */
  public void expand()
  {
    grow();
  }

  /** One more closed copy. */
  public void moveTop()
  {
    level++;
  }

  /** Closed copies open again. */
  @Override
  public void markUsed()
  {
    peak = level;
  }

  /** One copy fewer, an open one where there is one. */
  public void shrink()
  {
    if(level > 0)
    {
      if(peak > 0)
        peak--;
      level--;
    }
  }

  /** Adds nothing by default. */
  public void addStarLabel(FrameLayout framelayout, boolean flag)
  {
  }
}
