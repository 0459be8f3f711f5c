/*
 * Maps short codes to new card objects and assembles the starting market of venues. create is a
 * single switch that returns a fresh instance for each of 39 venue codes and 7 landmark codes.
 * market walks VENUE_CODES in order, creates each card, casts it to Venue and sets its level from
 * the player count. Every call returns new objects, so two markets share no stock.
 */
package mike.venues;

/**
 * Builds cards from their codes, and the market that players buy venues from.
 */
public final class Registry
{
  /**
   * The 39 codes that market stocks, in this order. The landmark codes B, CA, FG, GH, HA, MU and Q
   * are left out, so landmarks never appear in the market. Each entry needs a case in create that
   * returns a Venue.
   */
  private static final String[] VENUE_CODES = {
    "CE", "CH", "CO", "FA", "FO", "F", "FR", "FF", "G", "GS", "GR", "GU", "H", "I", "L",
    "LO", "MB", "ML", "M", "MC", "OB", "O", "P", "PJ", "PL", "PM", "PB", "R", "RC", "SH",
    "SP", "S", "SB", "T", "TO", "TS", "TB", "V", "W"
  };

  private Registry()
  {
  }

  /**
   * A new card, venue or landmark, for a code; null for an unknown one.
   */
  public static Placeable create(String code)
  {
    // A switch on a null String throws NullPointerException, so the code must be non-null.
    // Matching is exact and case-sensitive, so "ce" gives null.
    switch(code)
    {
      case "CE":
        return new Cellar();
      case "CH":
        return new Chapel();
      case "CO":
        return new Cottage();
      case "FA":
        return new Farm();
      case "FO":
        return new Fortress();
      case "F":
        return new Fountain();
      case "FR":
        return new FrenchRestaurant();
      case "FF":
        return new FurnitureFactory();
      case "G":
        return new Gate();
      case "GS":
        return new GeneralStore();
      case "GR":
        return new Granary();
      case "GU":
        return new Guild();
      case "H":
        return new Hall();
      case "I":
        return new Inn();
      case "L":
        return new Lab();
      case "LO":
        return new LoanOffice();
      case "MB":
        return new MackerelBoat();
      case "ML":
        return new Mill();
      case "M":
        return new Mine();
      case "MC":
        return new MovingCompany();
      case "OB":
        return new Obelisk();
      case "O":
        return new Orchard();
      case "P":
        return new Park();
      case "PJ":
        return new PizzaJoint();
      case "PL":
        return new Plaza();
      case "PM":
        return new ProduceMarket();
      case "PB":
        return new Publisher();
      case "R":
        return new Ranch();
      case "RC":
        return new RenoCompany();
      case "SH":
        return new Shrine();
      case "SP":
        return new Spa();
      case "S":
        return new Stadium();
      case "SB":
        return new SushiBar();
      case "T":
        return new Tavern();
      case "TO":
        return new TaxOffice();
      case "TS":
        return new TechStartup();
      case "TB":
        return new TunaBoat();
      case "V":
        return new Vineyard();
      case "W":
        return new Wheat();
      case "B":
        return new Bank();
      case "CA":
        return new Castle();
      case "FG":
        return new Forge();
      case "GH":
        return new Greenhouse();
      case "HA":
        return new Harbor();
      case "MU":
        return new Museum();
      case "Q":
        return new Quarry();
      default:
        return null;
    }
  }

  /**
   * One venue of each class, each stocked for the player count.
   */
  public static Venue[] market(int players)
  {
    Venue[] stock = new Venue[VENUE_CODES.length];
    for(int i = 0; i < stock.length; i++)
    {
      // The cast relies on each listed code creating a Venue. A code without a case would give
      // null here, and setLevel would then throw.
      stock[i] = (Venue) create(VENUE_CODES[i]);
      // For example, market(3) returns 39 new venues, each given setLevel(3); GameActivity passes
      // its player count at the time of the call.
      stock[i].setLevel(players);
    }
    return stock;
  }
}
