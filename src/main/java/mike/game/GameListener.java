/*
 * Declares callbacks through which game events reach a listener: offered cards and commercial
 * actions, player flags, text with or without a name or position, turn results, player list
 * changes, coin gains and losses, ranges, labels, counts and per-index updates.
 */
package mike.game;

import mike.venues.Commercial;
import mike.venues.Venue;

public interface GameListener {
    public void onCardsForPlayer(Venue[] cards, PlayerState player);

    public void onActions(Commercial[] actions, String prompt);

    public void onFlags(boolean hasFirst, boolean bankrupt, int flags);

    public void onNamedText(String name, String text);

    public void onTurnResult(String title, int round, Venue[] dice, Commercial[] actions, boolean endTurn);

    public void onTextAt(String s, int x, int y);

    public void onText(String s);

    public void onPlayersIndexed(Player[] players, int idx, String s);

    public void onPlayersChanged(Player[] players, String x, String y, boolean v);

    public void onPair(int a, int b);

    /**
     * The only member that returns a value; every other callback is a void notification.
     */
    public boolean isDone();

    public void onGain(int a);

    public void onLose(int a);

    public void onRange(int from, int to);

    public void onLabel(String s);

    public void onCount(int i);

    public void onUpdate(int idx, int type);

}
