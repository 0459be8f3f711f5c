/*
 * A manufacturing-site venue marked as an Eatery; it reports level 1, code "PJ", and the
 * pizza_joint resource id for tile and icon.
 */
package mike.venues;

public class PizzaJoint extends ManufacturingSite
  implements Eatery
{

  public PizzaJoint()
  {
  }

  @Override
  public int getLevel()
  {
    return 1;
  }

  /**
   * Returns whatever the visitor's PizzaJoint overload produces for this object.
   */
  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public String getCode()
  {
    return "PJ";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.pizza_joint;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.pizza_joint;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 27;
  }
}
