package mike.venues;

/**
 * What callers use on both venues and landmarks: the price, the open copies, and what the screen
 * shows of a choice.
 */
public interface Placeable
{
  int getCost();

  int getOwned();

  void markUsed();

  String getCode();

  int getIconResId();
}
