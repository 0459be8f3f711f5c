/*
 * Tests for Registry and the Venue counters. They check that each market card rebuilt from its
 * code is a separate but equal object with one owned copy, that landmark codes give unowned cards,
 * and that an unknown code gives null. They also check that market stock depends on the player
 * count and on whether a venue is an OfficeSite, and that owned copies never exceed quantity.
 */
package mike.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RegistryTest {
    @Test
    public void everyCodeGivesAFreshEqualCard() {
        Venue[] market = Registry.market(2);
        assertEquals(39, market.length);
        for (Venue v : market) {
            Placeable made = Registry.create(v.getCode());
            assertEquals(v, made);
            // Equality must come from equals and hashCode, since create returns a different
            // instance.
            assertNotSame(v, made);
            assertEquals(v.hashCode(), made.hashCode());
            assertEquals(1, made.getOwned());
        }
        // Unlike market venues, these codes are expected to build cards with zero owned copies.
        for (String code : new String[] {"HA", "B", "CA", "MU", "FG", "GH", "Q"}) {
            Placeable landmark = Registry.create(code);
            assertEquals(code, landmark.getCode());
            assertEquals(0, landmark.getOwned());
        }
        assertNull(Registry.create("XX"));
    }

    @Test
    public void marketIsStockedForThePlayerCountBySiteKind() {
        for (Venue v : Registry.market(3)) {
            // Office sites stock one per player (3 and 7), and other kinds stock 6 at three
            // players but 8 at seven.
            int expected = v instanceof OfficeSite ? 3 : 6;
            assertEquals(v.getCode(), expected, v.getQuantity());
        }
        for (Venue v : Registry.market(7)) {
            int expected = v instanceof OfficeSite ? 7 : 8;
            assertEquals(v.getCode(), expected, v.getQuantity());
        }
    }

    @Test
    public void countersKeepOpenCopiesWithinHeldCopies() {
        Venue v = new Wheat();
        v.moveTop();
        assertEquals(2, v.getQuantity());
        assertEquals(1, v.getOwned());
        // After markUsed, owned reaches quantity (2 of 2). The three shrinks drive quantity
        // 2→1→0→0, never negative, and owned drops with it to 0.
        v.markUsed();
        assertEquals(2, v.getOwned());
        v.shrink();
        v.shrink();
        v.shrink();
        assertEquals(0, v.getQuantity());
        assertEquals(0, v.getOwned());

        Venue loan = new LoanOffice();
        loan.moveTop();
        loan.shrink();
        assertEquals(1, loan.getQuantity());
        assertEquals(1, loan.getOwned());
        // LoanOffice carries a negative cost.
        assertEquals(-5, loan.getCost());
    }
}
