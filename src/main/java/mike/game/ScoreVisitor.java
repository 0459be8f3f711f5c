/*
 * Computes the score change one venue yields for one player in one phase, as a visitor: each typed
 * visit overload forwards to a score method that checks phase, turnOwner and whether the scored
 * player is the first player, then returns a multiple of the venue's owned count and usually calls
 * markUsed. turnOwner 1 enables most start-side venues in their phase, turnOwner 0 enables
 * end-side venues for players other than the first, and turnOwner 2 skips phase checks: start-side
 * venues score when their other conditions hold and end-side venues are only marked used for 0.
 * The constructor precomputes commercial counts that some methods gate on. Results may be
 * negative.
 */
package mike.game;

import mike.venues.FrenchRestaurant;
import mike.venues.FurnitureFactory;
import mike.venues.GeneralStore;
import mike.venues.Bank;
import mike.venues.LoanOffice;
import mike.venues.MackerelBoat;
import mike.venues.Mine;
import mike.venues.MovingCompany;
import mike.venues.Park;
import mike.venues.PizzaJoint;
import mike.venues.ProduceMarket;
import mike.venues.Publisher;
import mike.venues.Ranch;
import mike.venues.RenoCompany;
import mike.venues.Eatery;
import mike.venues.Museum;
import mike.venues.Stadium;
import mike.venues.SushiBar;
import mike.venues.TaxOffice;
import mike.venues.TechStartup;
import mike.venues.TunaBoat;
import mike.venues.Fountain;
import mike.venues.Farm;
import mike.venues.Wheat;
import mike.venues.Fortress;
import mike.venues.Cellar;
import mike.venues.Hall;
import mike.venues.Plaza;
import mike.venues.Gate;
import mike.venues.Obelisk;
import mike.venues.Inn;
import mike.venues.Visitor;
import mike.venues.Lab;
import mike.venues.Chapel;
import mike.venues.Shrine;
import mike.venues.Spa;
import mike.venues.Tavern;
import mike.venues.Granary;
import mike.venues.Guild;
import mike.venues.Orchard;
import mike.venues.Vineyard;
import mike.venues.Cottage;
import mike.venues.Mill;
import mike.venues.Venue;

/**
 * All inputs are fixed at construction, so scoring another player, phase or mode needs another
 * instance.
 */
class ScoreVisitor
   implements Visitor {
   private boolean isFirstPlayer = false;
   /**
    * Commercial buildings owned by the scored player, from countActions; GeneralStore and Spa only
    * pay when this is below 2.
    */
   private int startCount = 0;
   /**
    * Commercial count of the first player, equal to startCount when the scored player is first;
    * FrenchRestaurant needs at least 2 and Granary at least 3.
    */
   private int endCount = 0;
   /**
    * Per-unit payout for TunaBoat, supplied by the caller.
    */
   private int bonus = 0;
   private int phase;
   private PlayerState[] players;
   private int firstIndex;
   private int playerIndex;
   private int turnOwner;

   ScoreVisitor(int phase,
            PlayerState[] players,
            int firstIndex,
            int playerIndex,
            int turnOwner,
            int bonus) {
      this.phase = phase;
      this.players = players;
      this.firstIndex = firstIndex;
      this.playerIndex = playerIndex;
      this.turnOwner = turnOwner;
      this.bonus = bonus;
      // isFirstPlayer is true only when the scored player is the first player. End-side venues need
      // it false; several start-side venues need it true.
      if (this.firstIndex == this.playerIndex) {
         isFirstPlayer = true;
      }
      // Indexes players directly, so playerIndex and firstIndex must be valid positions in
      // players.
      startCount = this.players[playerIndex].countActions();
      endCount = isFirstPlayer ? startCount :
         this.players[firstIndex].countActions();
   }

   private int countRanches(PlayerState p){
      return p.countOf(new Ranch());
   }

   private int countMineAndMill(PlayerState p) {
      return p.countOf(new Mine()) + p.countOf(new Mill());
   }

   /**
    * Sums quantities, not owned counts, of the five venues ProduceMarket pays for; countOf gives 0
    * for any the player lacks.
    */
   private int countForProduceMarket(PlayerState p) {
      return p.countOf(new Cellar()) + p.countOf(new Farm()) + p.countOf(new Orchard())
         + p.countOf(new Spa()) + p.countOf(new Wheat());
   }
      
   /**
    * Hands the venue to its accept method with this visitor and casts the returned Object to
    * Integer; each score method here returns an Integer.
    */
   public Integer visit(Venue v){
      return (Integer) v.accept(this);
   }

   public Object visit(FrenchRestaurant v){
      return scoreFrenchRestaurant(v);
   }

   public Object visit(FurnitureFactory v){
      return scoreFurnitureFactory(v);
   }

   public Object visit(GeneralStore v){
      return scoreGeneralStore(v);
   }

   public Object visit(LoanOffice v){
      return scoreLoanOffice(v);
   }

   public Object visit(MackerelBoat v){
      return scoreMackerelBoat(v);
   }

   public Object visit(Mine v){
      return scoreMine(v);
   }

   public Object visit(MovingCompany v){
      return scoreMovingCompany(v);
   }

   public Object visit(Park v){
      return scorePark(v);
   }

   public Object visit(PizzaJoint v){
      return scorePizzaJoint(v);
   }

   public Object visit(ProduceMarket v){
      return scoreProduceMarket(v);
   }

   public Object visit(Publisher v){
      return scorePublisher(v);
   }

   public Object visit(Ranch v){
      return scoreRanch(v);
   }

   public Object visit(RenoCompany v){
      return scoreRenoCompany(v);
   }

   public Object visit(Stadium v){
      return scoreStadium(v);
   }

   public Object visit(SushiBar v){
      return scoreSushiBar(v);
   }

   public Object visit(TaxOffice v){
      return scoreTaxOffice(v);
   }

   public Object visit(TechStartup v){
      return scoreTechStartup(v);
   }

   public Object visit(TunaBoat v){
      return scoreTunaBoat(v);
   }

   public Object visit(Fountain v){
      return scoreFountain(v);
   }

   public Object visit(Farm v){
      return scoreFarm(v);
   }

   public Object visit(Wheat v){
      return scoreWheat(v);
   }

   public Object visit(Fortress v){
      return scoreFortress(v);
   }

   public Object visit(Cellar v){
      return scoreCellar(v);
   }

   public Object visit(Hall v){
      return scoreHall(v);
   }

   public Object visit(Plaza v){
      return scorePlaza(v);
   }

   public Object visit(Gate v){
      return scoreGate(v);
   }

   public Object visit(Obelisk v){
      return scoreObelisk(v);
   }

   public Object visit(Inn v){
      return scoreInn(v);
   }

   public Object visit(Lab v){
      return scoreLab(v);
   }

   public Object visit(Chapel v){
      return scoreChapel(v);
   }

   public Object visit(Shrine v){
      return scoreShrine(v);
   }

   public Object visit(Spa v){
      return scoreSpa(v);
   }

   public Object visit(Tavern v){
      return scoreTavern(v);
   }

   public Object visit(Granary v){
      return scoreGranary(v);
   }

   public Object visit(Guild v){
      return scoreGuild(v);
   }

   public Object visit(Orchard v){
      return scoreOrchard(v);
   }

   public Object visit(Vineyard v){
      return scoreVineyard(v);
   }

   public Object visit(Cottage v){
      return scoreCottage(v);
   }

   public Object visit(Mill v){
      return scoreMill(v);
   }

   /**
    * End-side: 5 per owned unit, 6 with Museum, only once the first player owns at least two
    * commercials. Example: 2 owned with Museum gives 12.
    */
   public Integer scoreFrenchRestaurant(FrenchRestaurant v){
      Integer ret = 0;

      /* Ends */
      if(!isFirstPlayer && phase == 5 && endCount >= 2 && turnOwner == 0){
         int x = 5;
         /* Check for Museum */
         if(players[playerIndex].canPlay(new Museum())) x++;
         ret = x * v.getOwned();
         v.markUsed();
      }else if(turnOwner == 2){
         v.markUsed();
      }
      return ret;
   }

   /**
    * First player in phase 8: 3 per Mine or Mill quantity per owned unit, so 1 Mine, 2 Mills and 1
    * owned give 9.
    */
   public Integer scoreFurnitureFactory(FurnitureFactory v){
      Integer ret = 0;

      /* Starts */
      if((isFirstPlayer && phase == 8 && turnOwner == 1) ||
         (turnOwner == 2)){
         ret = countMineAndMill(players[playerIndex])* 3 * v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   /**
    * Requires fewer than two commercials owned by the scored player; 2 per unit, 3 with Museum.
    * When that gate fails nothing is marked used.
    */
   public Integer scoreGeneralStore(GeneralStore v){
      Integer ret = 0;

      /* Starts */
      if(((phase == 2 && isFirstPlayer && turnOwner == 1) ||
         (turnOwner == 2)) &&
         startCount < 2){
         int y = 2;
         if(players[playerIndex].canPlay(new Museum())) y++;
         ret = y * v.getOwned();
         v.markUsed();
         
      }
      return ret;
   }

   /**
    * Returns a deduction capped by the player's coins at 2 per owned unit, so 2 owned and 3 coins
    * give -3. The coins themselves are not changed here.
    */
   public Integer scoreLoanOffice(LoanOffice v){
      Integer ret = 0;

      /* Start */
      if((isFirstPlayer && (phase == 5 || phase == 6) && turnOwner == 1) ||
         (turnOwner == 2) ){
         int d = Math.min(players[playerIndex].getCoins(), 2 * v.getOwned());
         /* Deducts from total score */
         ret = -d;
         v.markUsed();
      }
      return ret;
   }

   /**
    * Bank is required even when turnOwner is 2. There is no isFirstPlayer test, so any player scores
    * in phase 8.
    */
   public Integer scoreMackerelBoat(MackerelBoat v){
      // 3 per owned unit; without Bank nothing is scored or marked, in any mode.
      Integer ret = 0;

      /* Starts  */
      if (((phase == 8 && turnOwner == 1) || (turnOwner == 2))
         && (players[playerIndex].canPlay(new Bank()))){
         ret += 3 * v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   /**
    * With no first-player test, phase 9 under turnOwner 1 pays 5 per owned unit to any player.
    */
   public Integer scoreMine(Mine v){
      Integer ret = 0;

      /* Starts */
      if ((phase == 9 && turnOwner == 1) || (turnOwner == 2)){
         ret += 5 * v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   public Integer scoreMovingCompany(MovingCompany v){
      Integer ret = 0;      
      return ret;
   }

   public Integer scorePark(Park v){
      Integer ret = 0;
      return ret;
   }
   /**
    * End-side, phase 7: 1 per owned unit, doubled with Museum.
    */
   public Integer scorePizzaJoint(PizzaJoint v){
      Integer ret = 0;
      /* end */
      if (!isFirstPlayer && phase == 7 && turnOwner == 0){
         if(players[playerIndex].canPlay(new Museum())){
            ret = 2 * v.getOwned();
         }else{
            ret = v.getOwned();
         }
         v.markUsed();
      }else if(turnOwner == 2){
         v.markUsed();
      }
      return ret;
   }

   /**
    * The first-player branch checks only the phase, so it fires in phases 11 and 12 under any
    * turnOwner. Pays 2 per counted quantity per owned unit: 4 counted and 1 owned give 8.
    */
   public Integer scoreProduceMarket(ProduceMarket v){
      Integer ret = 0;
      /* start */
      if ((isFirstPlayer && (phase == 11 || phase == 12))
         ||
         (turnOwner==2)){
         ret += 2 * countForProduceMarket(players[playerIndex]) * v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   public Integer scorePublisher(Publisher v){
      Integer ret = 0;
      return ret;
   }

   /**
    * No first-player test; phase 2 pays 1 per owned unit.
    */
   public Integer scoreRanch(Ranch v){
      Integer ret = 0;
      /* start */
      if ((phase == 2 && turnOwner == 1) ||
         (turnOwner == 2)){
         ret += v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   public Integer scoreRenoCompany(RenoCompany v){
      Integer ret = 0;
      return ret;
   }

   public Integer scoreStadium(Stadium v){
      Integer ret = 0;
      return ret;
   }

   /**
    * End-side, phase 1, and only with Bank: 3 per owned unit, 4 with Museum.
    */
   public Integer scoreSushiBar(SushiBar v){
      Integer ret = 0;
      /* ends */
      if (!isFirstPlayer && phase == 1 &&
         players[playerIndex].canPlay(new Bank()) && turnOwner == 0){
         int y = 3;
         /* check for Museum */
         if(players[playerIndex].canPlay(new Museum())) y++;
         ret = y * v.getOwned();
         v.markUsed();
      }else if(turnOwner == 2){
         v.markUsed();
      }
      return ret;
   }

   public Integer scoreTaxOffice(TaxOffice v){
      Integer ret = 0;
      return ret;
   }

   public Integer scoreTechStartup(TechStartup v){
      Integer ret = 0;
      return ret;
   }

   /**
    * Phase 12 or later with no upper bound, Bank required; pays the caller's bonus per owned unit,
    * e.g. bonus 4 and 2 owned give 8.
    */
   public Integer scoreTunaBoat(TunaBoat v){
      Integer ret = 0;
      /* starts */
      if(((phase>=12 && turnOwner == 1) || turnOwner == 2) &&
         players[playerIndex].canPlay(new Bank())){
         ret = bonus * v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   public Integer scoreFountain(Fountain v){
      Integer ret = 0;
      return ret;
   }

   /**
    * No first-player test; phase 7 pays 3 per owned unit.
    */
   public Integer scoreFarm(Farm v){
      Integer ret = 0;
      /* starts */
      if ((phase == 7 && turnOwner == 1) || turnOwner == 2){
         ret += 3 * v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   /**
    * No first-player test; phase 1 pays 1 per owned unit.
    */
   public Integer scoreWheat(Wheat v){
      Integer ret = 0;
      /* starts */
      if ((phase == 1 && turnOwner == 1) || turnOwner == 2){
         ret += v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   /**
    * The first-player branch has no turnOwner test. Pays 6 per Farm quantity per owned unit, then
    * rebuilds the venue's quantities instead of calling markUsed: it shrinks all sz units, calls
    * moveTop u times and grows back sz - u. Example: sz 3 and u 2 give three shrinks, two moveTop
    * calls and one grow.
    */
   public Integer scoreFortress(Fortress v){
      Integer ret = 0;
      /* starts */
      if ((isFirstPlayer && phase == 9) || turnOwner == 2){
         int n = 6 * players[playerIndex].countOf(new Farm());
         int u = v.getOwned();
         ret = n * u;
         
         // sz and u are captured before the loops so the loop bounds stay fixed while the venue
         // changes.
         int sz = v.getQuantity();
         for(int i = 0; i < sz; i++){
            v.shrink();
         }
         for(int i = 0; i < u; i++){
            v.moveTop();
         }
         for(int i = 0; i < sz - u; i++){
            v.grow();
         }
      }
      return ret;            
   }

   /**
    * No first-player test; phase 10 pays 3 per owned unit.
    */
   public Integer scoreCellar(Cellar v){
      Integer ret = 0;
      /* starts */
      if ((phase == 10 && turnOwner == 1) || (turnOwner == 2)){
         ret = 3 * v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   /**
    * First player in phase 2 or 3: 1 per owned unit, 2 with Museum.
    */
   public Integer scoreHall(Hall v){
      Integer ret = 0;
      /* starts */
      if ((isFirstPlayer && (phase == 2 || phase == 3) && turnOwner == 1)
         ||
         (turnOwner == 2)){
         int s = 1;
         if(players[playerIndex].canPlay(new Museum())) s++;
         ret = s * v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   /**
    * Counts Eatery quantities across every player's cards, the scored player included, times owned
    * units; does not call markUsed. Example: eateries of 2 and 3 with 1 owned give 5.
    */
   public Integer scorePlaza(Plaza v){
      Integer ret = 0;
      /* starts */
      if((isFirstPlayer && phase == 11 && turnOwner == 1) || turnOwner == 2){
         int total = 0;         
          for (PlayerState p: players){
              for(Venue c: p.getCards()){
                  if (c instanceof Eatery){
                      total += c.getQuantity();
                  }
              }
          }
          total *= v.getOwned();
          ret = total;
      }      
      return ret;
   }

   /**
    * End-side, phase 8: 1 per owned unit, 2 with Museum.
    */
   public Integer scoreGate(Gate v){
      Integer ret = 0;
      /* end */
      if(!isFirstPlayer && phase == 8 && turnOwner == 0){
         int u = 1;
         /* check for Museum */
         if(players[playerIndex].canPlay(new Museum())) u++;
         ret = u * v.getOwned();
         v.markUsed();
      }else if(turnOwner == 2){
         v.markUsed();
      }
      return ret;
   }

   public Integer scoreObelisk(Obelisk v){
      Integer ret = 0;
      return ret;
   }

   /**
    * End-side, phase 3, at the same 1-or-2 per unit rate as Gate.
    */
   public Integer scoreInn(Inn v){
      Integer ret = 0;
      /* ends */
      if(!isFirstPlayer && phase == 3 && turnOwner == 0){
         int s = 1;
         /* check for Museum */
         if(players[playerIndex].canPlay(new Museum())) s++;
         ret = s * v.getOwned();
         v.markUsed();
      }else if(turnOwner == 2){
         v.markUsed();
      }
      return ret;
   }

   /**
    * First player, phase 7: 3 per Ranch quantity per owned unit, e.g. 2 Ranches and 1 owned give
    * 6.
    */
   public Integer scoreLab(Lab v){
      Integer ret = 0;
      /* starts */
      if((isFirstPlayer && phase == 7 && turnOwner == 1)
         ||
         (turnOwner == 2)){
         int a = 3 * countRanches(players[playerIndex]);
         ret = a * v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   /**
    * First player, phase 4: 3 per owned unit, 4 with Museum.
    */
   public Integer scoreChapel(Chapel v){
      Integer ret = 0;
      /* starts */
      if((isFirstPlayer && phase == 4 && turnOwner == 1) || turnOwner == 2){
         int f = 3;
         if(players[playerIndex].canPlay(new Museum())) f++;
         ret = f * v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   public Integer scoreShrine(Shrine v){
      Integer ret = 0;
      return ret;
   }

   /**
    * Any player in phase 3 or 4, but only with fewer than two commercials; otherwise the venue is
    * left unmarked.
    */
   public Integer scoreSpa(Spa v){
      Integer ret = 0;
      /* starts */
      if(((phase == 3 || phase == 4) && turnOwner==1) || (turnOwner==2)){
         if(startCount < 2){
            ret = v.getOwned();
            v.markUsed();
         }
      }
      return ret;
   }

   public Integer scoreTavern(Tavern v){
      Integer ret = 0;
      return ret;
   }

   /**
    * End-side in phases 12 to 14 once the first player owns three or more commercials. Pays the
    * first player's coin total once, not per unit, whenever at least one unit is owned; the venue
    * is marked used even when nothing is owned.
    */
   public Integer scoreGranary(Granary v){
      Integer ret = 0;
      /* ends */
      if (!isFirstPlayer && phase >= 12 && phase <= 14 &&
         endCount >= 3 && turnOwner == 0){
         if(v.getOwned() >= 1){
            ret = players[firstIndex].getCoins();
         }
         v.markUsed();
      }else if(turnOwner==2){
         v.markUsed();
      }
      return ret;
   }

   /**
    * End-side, phase 9 or 10: 2 per owned unit, 3 with Museum.
    */
   public Integer scoreGuild(Guild v){
      Integer ret = 0;
      /* ends */
      if(!isFirstPlayer && (phase == 9 || phase == 10) && turnOwner == 0){
         int n = 2;
         /* check for Museum */
         if(players[playerIndex].canPlay(new Museum())) n++;
         ret = n * v.getOwned();
         v.markUsed();
      }else if(turnOwner==2){
         v.markUsed();
      }
      return ret;
   }

   /**
    * No first-player test; phase 4 pays 1 per owned unit.
    */
   public Integer scoreOrchard(Orchard v){
      Integer ret = 0;
      /* starts */
      if((phase == 4 && turnOwner == 1) ||
         (turnOwner == 2)){
         ret = v.getOwned();
         v.markUsed();
      }
      return ret;
   }

   /**
    * Pays Orchard quantity times 1, or 2 with Museum, per owned unit: 3 Orchards, Museum and 1
    * owned give 6. With no Orchard in the pile the venue is neither scored nor marked.
    */
   public Integer scoreVineyard(Vineyard v){
      Integer ret = 0;
      /* starts */
      if((phase == 6 && isFirstPlayer && turnOwner == 1 ) || (turnOwner == 2)){
         /* check for player's Orchards */
         if(players[playerIndex].getPile().contains(new Orchard())){
            int d = players[playerIndex].getPile().indexOf(new Orchard());
            int a = players[playerIndex].getPile().valueAt(d).getQuantity();
            int b = 1;
            /* check for Museum */
            if(players[playerIndex].canPlay(new Museum())) b++;
            ret = a * b * v.getOwned();
            v.markUsed();
         }
      }
      return ret;
   }

   /**
    * First player, phase 12 or 13: 2 per Eatery quantity in the player's own cards per owned unit,
    * so 3 eateries and 2 owned give 12.
    */
   public Integer scoreCottage(Cottage v){
      Integer ret = 0;
      /* starts */
      if((isFirstPlayer && (phase == 12 || phase == 13) &&
            turnOwner == 1) || (turnOwner == 2)){
         Venue[] cards = players[playerIndex].getCards();
         int j = 0;
         for(Venue c : cards){
            if (c instanceof Eatery){
               j += c.getQuantity();
            }
         }
         j = 2 * j * v.getOwned();
         ret = j;
         v.markUsed();
      }
      return ret;
   }
   /**
    * No first-player test; phase 5 pays 1 per owned unit.
    */
   public Integer scoreMill(Mill v){
      Integer ret = 0;
      /* starts */
      if ((phase == 5 && turnOwner == 1) || (turnOwner == 2)){
         ret += v.getOwned();
         v.markUsed();
      }
      return ret;
   }

  
}
