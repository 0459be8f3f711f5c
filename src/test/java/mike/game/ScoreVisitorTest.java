/*
 * Checks ScoreVisitor's payouts on real PlayerState hands: each test gets a fresh two-player
 * table, and score builds a visitor from a phase, the players, the card owner's index (0 for
 * roller, 1 for other) and a turnOwner value. It visits the owner's stored copy rather than a new
 * instance, so changes the visitor makes to its counts can be checked afterwards.
 */
package mike.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import mike.venues.Bank;
import mike.venues.Castle;
import mike.venues.Farm;
import mike.venues.Fortress;
import mike.venues.Granary;
import mike.venues.Hall;
import mike.venues.Inn;
import mike.venues.LoanOffice;
import mike.venues.Museum;
import mike.venues.Venue;
import mike.venues.Wheat;

public class ScoreVisitorTest {
    private final PlayerState roller = new PlayerState("roller");
    private final PlayerState other = new PlayerState("other");
    private final PlayerState[] players = {roller, other};

    private static Venue card(PlayerState p, Venue v) {
        // Looks up the player's own stored venue equal to v, so its counts, not those of a fresh
        // instance, are scored.
        return p.getPile().valueAt(p.getPile().indexOf(v));
    }

    private int score(int phase, PlayerState p, int turnOwner, Venue v) {
        return new ScoreVisitor(phase, players, 0, p == roller ? 0 : 1, turnOwner, 0)
                .visit(card(p, v));
    }

    @Test
    public void eateryPaysItsOwnerOnTheRollersTurnMoreWithMuseum() {
        roller.buyCard(new Inn());
        other.buyCard(new Inn());
        // In phase 3 with turnOwner 0 the other player's Inn pays 1 and the roller's own pays 0;
        // turnOwner 1 or phase 4 pays nothing.
        assertEquals(0, score(3, roller, 0, new Inn()));
        assertEquals(1, score(3, other, 0, new Inn()));
        assertEquals(0, score(3, other, 1, new Inn()));
        assertEquals(0, score(4, other, 0, new Inn()));
        other.gainCoins(10);
        other.tryPlay(new Museum());
        // With Museum built, the same Inn pays 2.
        assertEquals(2, score(3, other, 0, new Inn()));
    }

    @Test
    public void rollerOnlyCardPaysOnlyTheRollerWhileOthersPayAnyone() {
        // In phase 2 with turnOwner 1 the roller's Hall pays 1 and the other's pays 0, while Wheat
        // pays the other player 1 in phase 1 and nothing in phase 2.
        assertEquals(1, score(2, roller, 1, new Hall()));
        assertEquals(0, score(2, other, 1, new Hall()));
        assertEquals(1, score(1, other, 1, new Wheat()));
        assertEquals(0, score(2, other, 1, new Wheat()));
    }

    @Test
    public void turnOwnerTwoScoresStartSideInAnyPhaseAndOnlyMarksEndSide() {
        other.buyCard(new Inn());
        Venue inn = card(other, new Inn());
        inn.moveTop();
        // turnOwner 2 pays for a Hall even in phase 9 and gives 0 for the Inn, but it reopens the
        // closed copy that moveTop added, so owned goes from 1 to 2.
        assertEquals(1, score(9, other, 2, new Hall()));
        assertEquals(0, score(9, other, 2, new Inn()));
        assertEquals(2, inn.getOwned());
    }

    @Test
    public void fortressClosesOpenCopiesAndReopensClosedOnes() {
        roller.gainCoins(10);
        roller.buyCard(new Fortress());
        roller.buyCard(new Fortress());
        roller.buyCard(new Farm());
        Venue fortress = card(roller, new Fortress());
        // Two Fortress copies held with a Farm pay 12 and close both copies; a second visit pays 0
        // and reopens them.
        assertEquals(12, score(9, roller, 1, fortress));
        assertEquals(2, fortress.getQuantity());
        assertEquals(0, fortress.getOwned());
        assertEquals(0, score(9, roller, 1, fortress));
        assertEquals(2, fortress.getOwned());
    }

    @Test
    public void loanOfficeTakesTwoPerCopyCappedAtTheCoins() {
        roller.buyCard(new LoanOffice());
        // The LoanOffice purchase leaves the roller 8 coins, and one copy takes 2; after spending
        // 7 only 1 coin is left, so it takes 1.
        assertEquals(-2, score(5, roller, 1, new LoanOffice()));
        roller.spendCoins(7);
        assertEquals(-1, score(6, roller, 1, new LoanOffice()));
    }

    @Test
    public void granaryTakesTheRollersCoinsOnceThreeLandmarksStand() {
        other.gainCoins(10);
        other.buyCard(new Granary());
        roller.gainCoins(10);
        roller.tryPlay(new Bank());
        roller.tryPlay(new Castle());
        // With two landmarks built the Granary pays 0; once Museum makes three, it takes all of
        // the roller's coins.
        assertEquals(0, score(12, other, 0, new Granary()));
        roller.gainCoins(10);
        roller.tryPlay(new Museum());
        assertEquals(roller.getCoins(), score(12, other, 0, new Granary()));
    }
}
