/*
 * Empty marker interface; FrenchRestaurant, PizzaJoint and SushiBar implement it.
 */
package mike.venues;

public interface Eatery
{
}
