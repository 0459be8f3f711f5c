package mike.game;

import android.support.v4.util.ArraySet;

import mike.venues.Venue;

public interface Player {
    /** Returns the player's name */
    public String getName();

    /** Returns the number of coins the player currently has available */
    public int getCoins();

    /** Returns the cards that the player currently has */
    public Venue[] getCards();

    /**
     * PlayerState returns its live pile, so changes to it persist.
     */
    public ArraySet<Venue> getPile();
}
