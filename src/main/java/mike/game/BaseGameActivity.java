package mike.game;

import android.app.Activity;

import mike.venues.Notice;

/**
 * Declares the screen operations a concrete game activity must supply; no behaviour is defined
 * here.
 */
public abstract class BaseGameActivity extends Activity {
    public abstract void setStatus(int idx, String str);

    public abstract void setStatusWithCode(Notice code, String test);

    public abstract void setBusy(boolean a);

    public abstract void setBoardState(boolean a, int b, int c);

    public abstract void showPlayers(PlayerState[] a, int b);

    public abstract void refreshView();

    public abstract int getPlayerCount();

    public abstract void updateCounter(int a, int b);

    public abstract void showMessage(String s);

    public abstract void setEnabled(boolean f);

    public abstract void setSelection(boolean a, int b, int c);

    public abstract void clearBoard();

    public abstract void showTitle(String s);


    public abstract void finishTurn();

}
