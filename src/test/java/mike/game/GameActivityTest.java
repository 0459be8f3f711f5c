/*
 * Drives GameActivity under Robolectric through PlayTable with a real TCP client on the loopback
 * port, checking that hosting, dice results, purchases, turn passing, a lost player and a failed
 * join show on screen and in the ST: summary lines the client receives. Each test keeps its
 * activity controller in game and its service and sockets in opened. closeAll tears both down,
 * then waits until the port refuses connections so the next test can listen on it again.
 */
package mike.game;

import static mike.socketthreading.SocketServiceTest.connect;
import static mike.socketthreading.SocketServiceTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.widget.TextView;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mike.socketthreading.SocketServiceTest;
import mike.socketthreading.SocketServiceTest.Peer;
import mike.venues.Resources;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Holds the service controller added by PlayTable.start and each peer added by connect;
     * closeAll closes every one of them.
     */
    private final List<Closeable> opened = new ArrayList<>();
    private ActivityController<GameActivity> game;

    @After
    public void closeAll() throws Exception {
        // The activity is destroyed before the service and sockets are closed, and the port wait
        // keeps the next test from meeting a bound port.
        game.pause().stop().destroy();
        for (Closeable c : opened) {
            c.close();
        }
        waitFor(SocketServiceTest::portClosed);
    }

    private String text(int id) {
        return ((TextView) game.get().findViewById(id)).getText().toString();
    }

    private String screen() {
        return PlayTable.screen(game.get().findViewById(android.R.id.content));
    }

    /** Reads the client's lines up to the next summary that contains the text. */
    private static String summary(Peer client, String text) throws Exception {
        // The loop exits only on a match; a silent peer ends it through the 5-second read timeout
        // that Peer sets, and an end of stream through a null line.
        for (String line = client.readLine(); ; line = client.readLine()) {
            if (line.startsWith("ST:") && line.contains(text)) {
                return line;
            }
        }
    }

    @Test
    public void hostPlaysATurnWithAJoinedClient() throws Exception {
        game = PlayTable.start(true, null, opened);
        assertEquals("Hosting on 127.0.0.1", text(R.id.title));
        Peer client = connect(opened);
        // Two leading spaces mark a player who is not to roll and "> " marks the one who is, as
        // the later assertions show.
        waitFor(() -> text(R.id.players).contains("  Player 1: 3 coins"));
        assertTrue(screen().contains("JOINED Player 1\n"));
        assertEquals("ST:Player 0 to roll; Player 0 3 coins W x1 H x1; Player 1 3 coins W x1 H x1",
                summary(client, "Player 1"));

        // The client asks to roll when it isn't its turn; the ping/pong round trip and one idle
        // pass let the host read it first, and "Not rolled" shows it started no roll.
        client.out.println("RL:0");
        client.out.println("ping");
        assertEquals("pong", client.readLine());
        waitFor(() -> true);
        assertEquals("Not rolled", text(R.id.dice));

        PlayTable.click(game.get().findViewById(R.id.roll), "Roll");
        // Takes N out of "Rolled N ..."; a 1 pays every Wheat 1, while a 2 or 3 pays only the
        // host's Hall, so a 2 gives the host 4 coins and the client 3.
        int roll = Integer.parseInt(text(R.id.dice).replaceAll("Rolled (\\d+) .*", "$1"));
        int wheat = roll == 1 ? 1 : 0;
        int hall = roll == 2 || roll == 3 ? 1 : 0;
        assertTrue(text(R.id.players).contains("> Player 0: " + (3 + wheat + hall) + " coins\n"));
        assertTrue(text(R.id.players).contains("  Player 1: " + (3 + wheat) + " coins\n"));
        assertTrue(screen().contains("<W x1> <H x1>"));

        // Buying W costs 1, so with a roll of 2 the host goes from 4 to 3 coins, which is 2 +
        // wheat + hall.
        PlayTable.click(game.get().findViewById(R.id.choices), "W");
        assertTrue(screen().contains("<W x2> <H x1>"));
        assertEquals("Player 0 has " + (2 + wheat + hall) + " coins", text(R.id.counter));
        // After one purchase the W button shows off, and clicking Q must raise no toast.
        assertTrue(screen().contains("[W -] "));
        assertTrue(summary(client, "W x2").contains("; Player 0 " + (2 + wheat + hall) + " coins W x2 H x1;"));
        PlayTable.click(game.get().findViewById(R.id.choices), "Q");
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        PlayTable.click(game.get().findViewById(R.id.end_turn), "End turn");
        // Ending the turn disables Roll, and the client then rolls with RL:0 on its own turn.
        assertFalse(game.get().findViewById(R.id.roll).isEnabled());
        summary(client, "Player 1 to roll");
        client.out.println("RL:0");
        waitFor(() -> text(R.id.dice).startsWith("Rolled"));
        // On a client roll of 1 the host's two Wheat copies pay 1 each, hence 2.
        int theirWheat = summary(client, "Player 1 rolled").startsWith("ST:Player 1 rolled 1 (") ? 2 : 0;

        // Delivers a what=1 message from client 1 carrying LG:1, the form the service uses to
        // report a lost client; afterwards only the host is listed and Roll is enabled again.
        game.get().deliver(Message.obtain(null, 1, 1, -1, "LG:1"));
        assertEquals("> Player 0: " + (2 + wheat + hall + theirWheat) + " coins\n", text(R.id.players));
        assertTrue(screen().contains("LOST Player 1\n"));
        assertTrue(game.get().findViewById(R.id.roll).isEnabled());
    }

    @Test
    public void refusedJoinShowsANoticeAndCardImagesKeepTheirIds() throws Exception {
        // With nothing listening the join fails and the screen reports FAILED; the loop then
        // checks that each R.drawable id has the same value in Resources.ResourceIds.
        game = PlayTable.start(false, "127.0.0.1", opened);
        waitFor(() -> screen().contains("FAILED 127.0.0.1\n"));
        for (Field drawable : R.drawable.class.getFields()) {
            assertEquals(drawable.getName(), Resources.ResourceIds.class.getField(drawable.getName()).getInt(null),
                    drawable.getInt(null));
        }
    }
}
