/*
 * Declares, as an abstract Android Activity, the screen operations a game view must supply: status
 * text, busy and enabled flags, roll and bonus display, the player table and current turn, coin
 * counters, a selection range, messages, titles and ending a turn; subclasses supply every
 * behavior.
 */
package mike.game;

import android.app.Activity;

import mike.venues.Notice;

public abstract class BaseGameActivity extends Activity {
    public abstract void setStatus(int idx, String str);

    public abstract void setStatusWithCode(Notice code, String text);

    public abstract void setBusy(boolean busy);

    public abstract void setBoardState(boolean rolled, int roll, int bonus);

    public abstract void showPlayers(PlayerState[] table, int turn);

    public abstract void refreshView();

    public abstract int getPlayerCount();

    public abstract void updateCounter(int player, int coins);

    public abstract void showMessage(String s);

    public abstract void setEnabled(boolean enabled);

    public abstract void setSelection(boolean enabled, int from, int to);

    public abstract void clearBoard();

    public abstract void showTitle(String s);


    public abstract void finishTurn();

}
