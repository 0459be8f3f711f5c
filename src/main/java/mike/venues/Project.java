package mike.venues;

/**
 * A landmark: not built until markUsed, then getOwned is 1. Landmarks compare by class, like
 * venues.
 */
public abstract class Project implements Commercial
{
  private boolean built = false;

  public Project()
  {
  }

  @Override
  public int getOwned()
  {
    return built ? 1 : 0;
  }

  @Override
  public void markUsed()
  {
    built = true;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return getCode().hashCode();
  }
}
