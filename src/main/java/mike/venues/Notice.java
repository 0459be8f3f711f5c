package mike.venues;

/**
 * The network notices the screen shows.
 */
public enum Notice
{
  JOINED, LOST, FAILED
}
