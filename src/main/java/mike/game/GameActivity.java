/*
 * Runs one networked game screen: it binds a SocketService, takes its messages through deliver and
 * handles them on the UI thread as notices, summaries or moves. Button moves go through click,
 * where the host acts on them directly as player 0 and a client sends them as key:value text. act
 * allows a roll, then purchases until one succeeds, then the end of the turn; the rolled and
 * bought flags track this and finishTurn clears them. After each change redraw rebuilds the views
 * from players, current and market, and the host broadcasts an ST summary that clients show on the
 * first status line.
 */
package mike.game;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

import mike.socketthreading.MessageSink;
import mike.socketthreading.SocketService;
import mike.venues.Castle;
import mike.venues.Commercial;
import mike.venues.Notice;
import mike.venues.Placeable;
import mike.venues.Project;
import mike.venues.Registry;
import mike.venues.Venue;

/**
 * The game screen. Player 0 is this device. The host's table is the one truth: it acts on the
 * current player's moves and broadcasts a summary; a client sends its moves and shows that summary.
 */
public class GameActivity extends BaseGameActivity implements MessageSink {
    /**
     * The list index is the player number that current and drop use; entry 0 is this device, and
     * each PO message appends one more.
     */
    private final ArrayList<PlayerState> players = new ArrayList<PlayerState>();
    private final Random dice = new Random();
    /**
     * Set when the binding connects and cleared when it drops; null before the connection.
     */
    private SocketService service;
    private boolean host;
    private String ip;
    /**
     * The stock players buy from. A client builds it in onCreate and the host on its first roll,
     * so its size follows the player count at that moment.
     */
    private Venue[] market;
    /**
     * Index into players of the player whose turn it is.
     */
    private int current = 0;
    /**
     * Sum of one or two dice, so 1 to 6 or 2 to 12.
     */
    private int roll;
    /**
     * Two zero-based dice plus 2, so 2 to 12; ScoreVisitor gets it together with the roll.
     */
    private int bonus;
    /**
     * Per-turn flags: a purchase needs a roll first, and finishTurn clears both.
     */
    private boolean rolled;
    private boolean bought;
    /**
     * Set from tryPlay's result. While it is true, act ignores every move and redraw disables the
     * controls.
     */
    private boolean over;

    /**
     * On connect, registers this screen as the message sink and hides the busy indicator that
     * onCreate showed.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((SocketService.LocalBinder) binder).getService();
            service.setMessageSink(GameActivity.this);
            setBusy(false);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        // A missing host extra means hosting; a missing IP falls back to the default string
        // resource.
        host = getIntent().getBooleanExtra("host", true);
        ip = getIntent().getStringExtra("IP");
        if (ip == null) {
            ip = getString(R.string.default_ip);
        }
        // The local player is always entry 0: the host names it Player 0 and a client names it
        // You.
        players.add(new PlayerState(host ? "Player 0" : "You"));
        if (!host) {
            // players holds only the local entry here, so a client's market is stocked for a count
            // of 1.
            market = Registry.market(getPlayerCount());
            // A joined screen shows the host's summary in place of its own local table.
            for (int id : new int[] {R.id.dice, R.id.counter, R.id.players, R.id.tiles}) {
                findViewById(id).setVisibility(View.GONE);
            }
        }
        showTitle((host ? "Hosting on " : "Joining ") + ip);

        // One intent both starts and binds, so the service is started as well as bound and
        // outlives the unbindService in onDestroy; the extras pass it the role and address.
        Intent intent = new Intent(this, SocketService.class).putExtra("host", host).putExtra("IP", ip);
        startService(intent);
        setBusy(true);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
        // On a host this first redraw also builds the summary, but service is still null, so
        // nothing is broadcast.
        redraw();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause before the binding connects skips the call.
        if (service != null) {
            service.pauseMessages();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (service != null) {
            service.resumeMessages();
        }
    }

    @Override
    protected void onDestroy() {
        if (service != null) {
            service.clearMessageSink(this);
        }
        unbindService(connection);
        super.onDestroy();
    }

    /** May come on the service's threads, so the work runs on the UI thread. */
    @Override
    public void deliver(Message msg) {
        final int what = msg.what;
        final int from = msg.arg1;
        final String text = (String) msg.obj;
        // what, arg1 and obj are copied into locals so the posted lambda holds no reference to the
        // Message.
        runOnUiThread(() -> receive(what, from, text));
    }

    private void receive(int what, int from, String text) {
        // what 2 shows a FAILED notice with the address, and its text is not parsed.
        if (what == 2) {
            setStatusWithCode(Notice.FAILED, ip);
            return;
        }
        // id is the leading integer of each value. Keys other than PO, LG and ST are moves, passed
        // to act with arg1 as the sender's player number.
        for (Parser.KeyValue entry : Parser.parseEntries(text)) {
            int id = Parser.parseLeadingInt(entry.value);
            switch (entry.key) {
                case "PO":
                    // The entry is appended, so its index is the list size before the add, while
                    // its name carries id.
                    players.add(new PlayerState("Player " + id));
                    setStatusWithCode(Notice.JOINED, "Player " + id);
                    redraw();
                    break;
                case "LG":
                    setStatusWithCode(Notice.LOST, "Player " + id);
                    // Only the host changes the table; a client just shows the notice and waits
                    // for the next summary.
                    if (host) {
                        drop(id);
                    }
                    break;
                case "ST":
                    setStatus(0, entry.value);
                    break;
                default:
                    act(from, entry.key, entry.value);
            }
        }
    }

    /** Client IDs and player indexes renumber the same way when one leaves. */
    private void drop(int id) {
        // Example: players 0, 1, 2 with current 2; drop(1) leaves 0, 2 and current becomes 1,
        // still the same player.
        service.removeClient(id);
        players.remove(id);
        if (current > id) {
            current--;
        } else if (current == id) {
            current--;
            finishTurn();
            return;
        }
        redraw();
    }

    public void onRoll(View view) {
        click("RL", "0");
    }

    public void onEndTurn(View view) {
        click("EN", "0");
    }

    private void click(String key, String value) {
        // With no service yet, a client's click is dropped.
        if (host) {
            act(0, key, value);
        } else if (service != null) {
            service.broadcast(key + ":" + value, 0, -1);
        }
    }

    /** The host acts on a move only when it comes from the current player. */
    private void act(int from, String key, String value) {
        // Clients never change their table here, and moves from anyone but the current player are
        // ignored.
        if (!host || from != current || over) {
            return;
        }
        // The turn may end before any roll.
        if (key.equals("EN")) {
            finishTurn();
            return;
        }
        // A second roll, or a buy before rolling or after a successful buy, changes nothing but
        // still redraws.
        if (key.equals("RL") && !rolled) {
            roll();
        } else if (key.equals("BY") && rolled && !bought) {
            buy(value);
        }
        redraw();
    }

    private PlayerState[] table() {
        return players.toArray(new PlayerState[players.size()]);
    }

    /**
     * The roller pays each other player what their cards score against the roll, then every
     * player gains or pays what their own cards score.
     */
    private void roll() {
        PlayerState[] table = table();
        // The host's first roll builds the market for the players who have joined by then.
        if (market == null) {
            market = Registry.market(table.length);
        }
        // Two dice if the roller canPlay a Castle, else one; for example, 3 and 5 give a roll of
        // 8.
        int count = table[current].canPlay(new Castle()) ? 2 : 1;
        roll = 0;
        for (int i = 0; i < count; i++) {
            roll += 1 + dice.nextInt(6);
        }
        bonus = 2 + dice.nextInt(6) + dice.nextInt(6);
        // Payments to others come first and are taken from the roller's coins before this roll's
        // income. Each player receives what spendCoins returns, not the raw score.
        for (int i = 0; i < table.length; i++) {
            if (i != current) {
                table[i].gainCoins(table[current].spendCoins(score(table, i, 0)));
            }
        }
        // Then every player, the roller included, gains their own score, or pays it when negative:
        // a score of -2 spends 2.
        for (int i = 0; i < table.length; i++) {
            int gain = score(table, i, 1);
            if (gain >= 0) {
                table[i].gainCoins(gain);
            } else {
                table[i].spendCoins(-gain);
            }
        }
        rolled = true;
    }

    private int score(PlayerState[] table, int player, int turnOwner) {
        // roll passes turnOwner 0 when scoring what the roller pays player, and 1 for each
        // player's own gain.
        ScoreVisitor visitor = new ScoreVisitor(roll, table, current, player, turnOwner, bonus);
        int total = 0;
        for (Venue v : table[player].getCards()) {
            total += visitor.visit(v);
        }
        return total;
    }

    private Placeable[] choices() {
        // The host has no market before its first roll, so no choices are offered until then.
        if (market == null) {
            return new Placeable[0];
        }
        ArrayList<Venue> stock = new ArrayList<Venue>();
        for (Venue v : market) {
            // Sold-out venues are left out. buildActionList turns the rest into the current
            // player's choices, which buy also handles as Project choices.
            if (v.getQuantity() > 0) {
                stock.add(v);
            }
        }
        return players.get(current).buildActionList(stock.toArray(new Venue[stock.size()]));
    }

    private void buy(String code) {
        PlayerState p = players.get(current);
        // The choices are rebuilt from the same state refreshView used, so a button's code still
        // matches unless the stock changed in between.
        for (Placeable choice : choices()) {
            if (!choice.getCode().equals(code)) {
                continue;
            }
            if (choice instanceof Venue) {
                Venue v = (Venue) choice;
                // buyCard returns nothing, so success is read from the count rising, and only then
                // does the market copy shrink.
                int held = p.countOf(v);
                p.buyCard(v);
                bought = p.countOf(v) > held;
                if (bought) {
                    v.shrink();
                }
            } else {
                // tryPlay's result decides whether the game is over; bought is set once the
                // landmark reports an owned copy.
                over = p.tryPlay((Project) choice);
                bought = choice.getOwned() > 0;
                if (over) {
                    showMessage(p.getName() + " wins");
                }
            }
        }
        // No matching code, or a failed purchase, leaves bought false, so the player may try again
        // this turn.
        if (!bought) {
            showMessage("Cannot buy " + code);
        }
    }

    private void redraw() {
        PlayerState[] table = table();
        showPlayers(table, current);
        updateCounter(current, table[current].getCoins());
        setBoardState(rolled, roll, bonus);
        // Old tiles and buttons are cleared before refreshView adds new ones, and setSelection
        // runs afterwards so its range covers the new buttons.
        clearBoard();
        refreshView();
        // A client keeps its controls on because the host checks each move; the host turns them on
        // only during player 0's turn.
        boolean mine = !host || current == 0;
        setEnabled(mine && !over);
        // Buy buttons stay on for a client, and on the host only between a roll and a successful
        // buy.
        setSelection(mine && !over && (!host || rolled && !bought), 0,
                ((ViewGroup) findViewById(R.id.choices)).getChildCount());
        if (host) {
            // For example "Player 0 rolled 8 (bonus 7); Player 0 5 coins", where each player's
            // active action codes and card codes with quantities follow their coins.
            StringBuilder summary = new StringBuilder(table[current].getName());
            summary.append(over ? " won" : rolled ? " rolled " + roll + " (bonus " + bonus + ")" : " to roll");
            for (PlayerState p : table) {
                summary.append("; ").append(p.getName()).append(' ').append(p.getCoins()).append(" coins");
                for (Commercial c : p.getActiveActions()) {
                    summary.append(' ').append(c.getCode());
                }
                for (Venue v : p.getCards()) {
                    summary.append(' ').append(v.getCode()).append(" x").append(v.getQuantity());
                }
            }
            setStatus(0, summary.toString());
            if (service != null) {
                service.broadcast("ST:" + summary, -1, -1);
            }
        }
    }

    /**
     * idx is a child index in the status group: 0 holds the summary and 1 the notices. That child
     * must be a TextView.
     */
    @Override
    public void setStatus(int idx, String str) {
        ((TextView) ((ViewGroup) findViewById(R.id.status)).getChildAt(idx)).setText(str);
    }

    @Override
    public void setStatusWithCode(Notice code, String text) {
        // For example, LOST with Player 2 shows "LOST Player 2".
        setStatus(1, code + " " + text);
    }

    @Override
    public void setBusy(boolean busy) {
        findViewById(R.id.busy).setVisibility(busy ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBoardState(boolean rolled, int roll, int bonus) {
        ((TextView) findViewById(R.id.dice)).setText(rolled ? "Rolled " + roll + " (bonus " + bonus + ")" : "Not rolled");
    }

    @Override
    public void showPlayers(PlayerState[] table, int turn) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < table.length; i++) {
            // "> " marks the player at index turn; each player's active action codes follow their
            // coins.
            text.append(i == turn ? "> " : "  ").append(table[i].getName()).append(": ").append(table[i].getCoins())
                    .append(" coins");
            for (Commercial c : table[i].getActiveActions()) {
                text.append(' ').append(c.getCode());
            }
            text.append('\n');
        }
        ((TextView) findViewById(R.id.players)).setText(text);
    }

    /** The current player's cards as tiles, and what they may buy as buttons. */
    @Override
    public void refreshView() {
        ViewGroup tiles = findViewById(R.id.tiles);
        // The tiles show the current player's cards, so on the host they change with the turn.
        for (Venue v : players.get(current).getCards()) {
            FrameLayout tile = new FrameLayout(this);
            ImageView image = new ImageView(this);
            image.setImageResource(v.getTileResId());
            image.setContentDescription(v.getCode() + " x" + v.getQuantity());
            tile.addView(image);
            v.addStarLabel(tile, false);
            tiles.addView(tile);
        }
        ViewGroup choices = findViewById(R.id.choices);
        for (final Placeable c : choices()) {
            Button button = new Button(this);
            button.setText(c.getCode());
            button.setCompoundDrawablesWithIntrinsicBounds(c.getIconResId(), 0, 0, 0);
            // Each button sends a BY move with its choice's code through click, just as the roll
            // button does.
            button.setOnClickListener(view -> click("BY", c.getCode()));
            choices.addView(button);
        }
    }

    @Override
    public int getPlayerCount() {
        return players.size();
    }

    @Override
    public void updateCounter(int player, int coins) {
        ((TextView) findViewById(R.id.counter)).setText(players.get(player).getName() + " has " + coins + " coins");
    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setEnabled(boolean enabled) {
        findViewById(R.id.roll).setEnabled(enabled);
        findViewById(R.id.end_turn).setEnabled(enabled);
    }

    @Override
    public void setSelection(boolean enabled, int from, int to) {
        ViewGroup choices = findViewById(R.id.choices);
        // from is inclusive and to exclusive, and every index in between must have a child.
        for (int i = from; i < to; i++) {
            choices.getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public void clearBoard() {
        ((ViewGroup) findViewById(R.id.tiles)).removeAllViews();
        ((ViewGroup) findViewById(R.id.choices)).removeAllViews();
    }

    @Override
    public void showTitle(String s) {
        ((TextView) findViewById(R.id.title)).setText(s);
    }

    /** Passes the turn to the next player, then redraws. */
    @Override
    public void finishTurn() {
        // Wraps to 0 after the last player: with 3 players, current 2 becomes 0.
        current = (current + 1) % getPlayerCount();
        rolled = false;
        bought = false;
        redraw();
    }
}
