/*
 * Checks PlayerState's rules for cards and coins: the starting hand, buying, changing counts,
 * building landmarks through tryPlay and canPlay, listing choices and spending. Each test builds
 * its own player, and since venues compare equal by class, fresh instances stand for the cards a
 * player holds.
 */
package mike.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import mike.venues.Bank;
import mike.venues.Castle;
import mike.venues.Forge;
import mike.venues.Greenhouse;
import mike.venues.Hall;
import mike.venues.LoanOffice;
import mike.venues.Museum;
import mike.venues.Placeable;
import mike.venues.Quarry;
import mike.venues.Stadium;
import mike.venues.Venue;
import mike.venues.Wheat;

public class PlayerStateTest {
    @Test
    public void newPlayerHoldsWheatHallAndThreeCoins() {
        PlayerState p = new PlayerState("a");
        assertArrayEquals(new Venue[] {new Wheat(), new Hall()}, p.getCards());
        assertEquals(3, p.getCoins());
        assertEquals(0, p.getActiveActions().length);
    }

    @Test
    public void buyCardGrowsCreatesOrRefuses() {
        PlayerState p = new PlayerState("a");
        // Buying a held Wheat adds a copy and charges its price of 1, so 3 coins become 2.
        p.buyCard(new Wheat());
        assertEquals(2, p.countOf(new Wheat()));
        assertEquals(2, p.getCoins());

        // This Stadium holds two copies after grow; with 2 coins the purchase is refused and
        // nothing changes.
        Venue market = new Stadium();
        market.grow();
        p.buyCard(market);
        assertEquals(2, p.getCoins());
        assertEquals(0, p.countOf(market));

        // Buying a LoanOffice takes the balance from 2 to 7, so the Stadium then sells for 6,
        // leaving 1.
        p.buyCard(new LoanOffice());
        assertEquals(7, p.getCoins());
        p.buyCard(market);
        assertEquals(1, p.getCoins());
        // The player's new entry has one copy even though the Venue passed in held two.
        assertEquals(1, p.countOf(new Stadium()));
        assertTrue(p.hasPlayable(new Stadium()));
    }

    @Test
    public void updateCardRemovesEntryAtZero() {
        PlayerState p = new PlayerState("a");
        // true adds a copy and false removes one; at zero the entry goes, so getCards lists only
        // Wheat.
        p.updateCard(new Hall(), true);
        assertEquals(2, p.countOf(new Hall()));
        p.updateCard(new Hall(), false);
        p.updateCard(new Hall(), false);
        assertEquals(0, p.countOf(new Hall()));
        assertFalse(p.hasPlayable(new Hall()));
        assertArrayEquals(new Venue[] {new Wheat()}, p.getCards());
    }

    @Test
    public void tryPlayBuildsLandmarksUntilTheLastWins() {
        PlayerState p = new PlayerState("a");
        // With 3 coins the Museum stays unbuilt; with 103 it is built, yet tryPlay still returns
        // false, as it returns true only for the build that completes all six landmarks.
        assertFalse(p.tryPlay(new Museum()));
        assertFalse(p.canPlay(new Museum()));
        p.gainCoins(100);
        assertFalse(p.tryPlay(new Museum()));
        assertTrue(p.canPlay(new Museum()));
        assertFalse(p.tryPlay(new Bank()));
        assertFalse(p.tryPlay(new Castle()));
        assertFalse(p.tryPlay(new Forge()));
        assertFalse(p.tryPlay(new Greenhouse()));
        // With no market cards passed, the choices are only the unbuilt landmarks, here just
        // Quarry.
        assertArrayEquals(new Placeable[] {new Quarry()}, p.buildActionList(null));
        assertTrue(p.tryPlay(new Quarry()));
        assertEquals(6, p.getActiveActions().length);
    }

    @Test
    public void buildActionListPutsCardsBeforeUnbuiltLandmarks() {
        PlayerState p = new PlayerState("a");
        p.gainCoins(10);
        p.tryPlay(new Castle());
        // Market cards come first, then the unbuilt landmarks in a fixed order that skips the
        // built Castle.
        Placeable[] choices = p.buildActionList(new Venue[] {new Stadium()});
        assertArrayEquals(new Placeable[] {new Stadium(), new Bank(), new Museum(), new Forge(),
                new Greenhouse(), new Quarry()}, choices);
    }

    @Test
    public void spendCoinsTakesNoMoreThanTheBalance() {
        PlayerState p = new PlayerState("a");
        // Asking for 5 with 3 coins takes and returns 3, leaving 0.
        assertEquals(3, p.spendCoins(5));
        assertEquals(0, p.getCoins());
    }
}
