/*
 * Holds one player's mutable state: name, coin balance, a pile of Venue cards matched by ArraySet
 * equality, and a fixed array of seven Commercial buildings. Purchases, card growth and shrinkage,
 * and spending all change this state in place, and getPile and getActions return the live
 * collections. Counting and listing of commercials skip index 0, so the constructor's order
 * matters.
 */
package mike.game;

import android.support.v4.util.ArraySet;

import java.util.Arrays;

import mike.venues.Bank;
import mike.venues.Castle;
import mike.venues.Commercial;
import mike.venues.Forge;
import mike.venues.Greenhouse;
import mike.venues.Hall;
import mike.venues.Harbor;
import mike.venues.Museum;
import mike.venues.Placeable;
import mike.venues.Project;
import mike.venues.Quarry;
import mike.venues.Registry;
import mike.venues.Venue;
import mike.venues.Wheat;

public class PlayerState implements Player {
    private ArraySet<Venue> pile = new ArraySet<Venue>();
    private String name;
    private Commercial[] actions;
    private int coins;

    public PlayerState(String name) {
        this.name = name;
        pile.add(new Wheat());
        pile.add(new Hall());
        // Index 0 is Harbor, the entry every count and list below skips.
        actions = new Commercial[] {new Harbor(), new Bank(), new Castle(), new Museum(),
              new Forge(), new Greenhouse(), new Quarry()};
        coins = 3;
    }

    public void gainCoins(int amount) {
        coins += amount;
    }

    /**
     * Does nothing when the cost exceeds the coins. Otherwise the cost is paid, then an equal card
     * already in the pile grows, or a new instance made by Registry from the card's code is added.
     */
    public void buyCard(Venue v) {
        if (v.getCost() <= coins) {
            coins -= v.getCost();

            int idx = pile.indexOf(v);
            if (idx > -1) {
                pile.valueAt(idx).grow();
            } else {
                Venue created = (Venue) Registry.create(v.getCode());
                if (created != null) pile.add(created);
            }
        }
    }

    /**
     * Cards not in the pile are ignored; an entry whose quantity reaches 0 after the change is
     * dropped from the pile.
     */
    public void updateCard(Venue v, boolean plus) {
        int idx = pile.indexOf(v);
        if (idx >= 0) {
            if (plus) {
                pile.valueAt(idx).expand();
            } else {
                pile.valueAt(idx).shrink();
            }

            /* Clean up */
            if (pile.valueAt(idx).getQuantity() == 0) {
                pile.removeAt(idx);
            }
        }
    }

    public boolean canPlay(Commercial venue) {
        for (Commercial c : actions) {
            if (c.equals(venue)) {
                return c.getOwned() > 0;
            }
        }

        return false;
    }

    /**
     * Pays the cost first, then marks the matching commercial used. With seven entries, the result
     * is true only when countActions reports 6 afterwards.
     */
    boolean tryPlay(Project c) {
        if (c.getCost() <= coins) {
            coins -= c.getCost();

            for (Commercial b : actions) {
                if (b.equals(c)) {
                    b.markUsed();

                    /* True once every commercial building
                     * after the first is owned */
                    return (countActions() + 1) == actions.length;
                }
            }
        }

        return false;
    }

    /**
     * Lists the cards first, then every commercial from index 1 on with nothing owned; null cards
     * count as none. Example: 2 cards and only Bank owned give 2 + 5 = 7 entries.
     */
    public Placeable[] buildActionList(Venue[] cards) {
        int count = 0;
        for (int i = 1; i < actions.length; i++) {
            if (actions[i].getOwned() == 0) {
                count++;
            }
        }

        Placeable[] choices = new Placeable[count + (cards != null ? cards.length : 0)];
        int idx = 0;

        if (cards != null) {
            for (Venue c : cards) {
                choices[idx] = c;
                idx++;
            }
        }

        for (int i = 1; i < actions.length; i++) {
            Commercial a = actions[i];

            if (a.getOwned() == 0) {
                choices[idx] = a;
                idx++;
            }
        }

        return choices;
    }

    public Venue[] getCards() {
        return pile.toArray(new Venue[pile.size()]);
    }

    /**
     * Takes at most what the player has: with 2 coins, spendCoins(5) removes 2 and returns 2,
     * leaving 0.
     */
    public int spendCoins(int value) {
        int c = Math.min(coins, value);
        coins -= c;
        return c;
    }

    public ArraySet<Venue> getPile() {
        return pile;
    }

    public boolean hasPlayable(Venue venue) {
        if (pile.contains(venue)) {
            int idx = pile.indexOf(venue);
            return pile.valueAt(idx).getOwned() > 0;
        } else {
            return false;
        }
    }

    public int countOf(Venue venue) {
        if (pile.contains(venue)) {
            int idx = pile.indexOf(venue);
            return pile.valueAt(idx).getQuantity();
        } else {
            return 0;
        }
    }

    public String getName() {
        return name;
    }

    public int getCoins() {
        return coins;
    }

    public Commercial[] getActions() {
        return actions;
    }

    /**
     * Counts owned commercials from index 1, so the result ranges from 0 to 6.
     */
    public int countActions() {
        int count = 0;
        for (int i = 1; i < actions.length; i++) {
            if (actions[i].getOwned() > 0) {
                count++;
            }
        }

        return count;
    }

    /**
     * Returns the commercial actions, except the first, that the player owns at the moment.
     *
     * @return the owned Commercial buildings
     */
    Commercial[] getActiveActions() {
        // Sized for the worst case, then trimmed by Arrays.copyOf to the count found; e.g. Bank
        // and Museum owned yield a two-element array.
        Commercial[] active = new Commercial[actions.length];
        int count = 0;
        for (int i = 1; i < actions.length; i++) {
            if (actions[i].getOwned() > 0) {
                active[count] = actions[i];
                count++;
            }
        }

        return Arrays.copyOf(active, count);
    }
}
