/*
 * Gives visitors one result-returning method per concrete venue class, with T as whatever a
 * visitor computes per card. Because each accept passes this with its concrete static type, no
 * instanceof checks are needed.
 */
package mike.venues;

/**
 * One visit per concrete venue class; accept picks the overload for its own class.
 */
public interface Visitor<T>
{
  /**
   * A new venue class needs its own overload here, and every implementing visitor must then supply
   * it, as the interface has no default methods.
   */
  T visit(Cellar v);

  T visit(Chapel v);

  T visit(Cottage v);

  T visit(Farm v);

  T visit(Fortress v);

  T visit(Fountain v);

  T visit(FrenchRestaurant v);

  T visit(FurnitureFactory v);

  T visit(Gate v);

  T visit(GeneralStore v);

  T visit(Granary v);

  T visit(Guild v);

  T visit(Hall v);

  T visit(Inn v);

  T visit(Lab v);

  T visit(LoanOffice v);

  T visit(MackerelBoat v);

  T visit(Mill v);

  T visit(Mine v);

  T visit(MovingCompany v);

  T visit(Obelisk v);

  T visit(Orchard v);

  T visit(Park v);

  T visit(PizzaJoint v);

  T visit(Plaza v);

  T visit(ProduceMarket v);

  T visit(Publisher v);

  T visit(Ranch v);

  T visit(RenoCompany v);

  T visit(Shrine v);

  T visit(Spa v);

  T visit(Stadium v);

  T visit(SushiBar v);

  T visit(Tavern v);

  T visit(TaxOffice v);

  T visit(TechStartup v);

  T visit(TunaBoat v);

  T visit(Vineyard v);

  T visit(Wheat v);
}
