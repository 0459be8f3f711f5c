package mike.socketthreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SocketServiceTest {
    private final List<Closeable> opened = new ArrayList<>();
    private final List<ServiceController<SocketService>> services = new ArrayList<>();

    /** Records what each delivery carried, as "what/arg1/obj". */
    static class Sink implements MessageSink {
        final List<String> got = new ArrayList<>();

        @Override
        public synchronized void deliver(Message msg) {
            // Both methods lock the sink, and tests that read got directly hold the same lock.
            got.add(msg.what + "/" + msg.arg1 + "/" + msg.obj);
        }

        synchronized boolean has(String entry) {
            return got.contains(entry);
        }
    }

    /** A TCP peer that reads and writes lines. */
    public static class Peer implements Closeable {
        final Socket socket;
        final BufferedReader in;
        public final PrintWriter out;

        Peer(Socket socket) throws IOException {
            this.socket = socket;
            // A 5-second read timeout turns a missing line into a SocketTimeoutException instead
            // of a hang.
            socket.setSoTimeout(5000);
            in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            // With autoflush on, println sends at once, but print needs an explicit flush.
            out = new PrintWriter(socket.getOutputStream(), true);
        }

        public String readLine() throws IOException {
            return in.readLine();
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    /**
     * Creates and starts the service with host and IP extras, then takes it from its LocalBinder
     * as a bound client would; the controller is kept so closeAll can destroy it.
     */
    private SocketService start(boolean host, Sink sink) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SocketService.class)
                .putExtra("host", host).putExtra("IP", "127.0.0.1");
        ServiceController<SocketService> controller =
                Robolectric.buildService(SocketService.class, intent).create().startCommand(0, 1);
        services.add(controller);
        SocketService service =
                ((SocketService.LocalBinder) controller.get().onBind(intent)).getService();
        // A null sink leaves none set, for tests of behaviour without a sink or with one set
        // later.
        if (sink != null) {
            service.setMessageSink(sink);
        }
        return service;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 checks 10 ms apart, about 5 seconds, idling the main looper before each sleep;
        // the final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static boolean portClosed() {
        try (Socket probe = new Socket("127.0.0.1", 49255)) {
            return false;
        } catch (IOException e) {
            // Only a ConnectException counts as closed; a successful connect, or any other
            // IOException such as a timeout, counts as still open.
            return e instanceof ConnectException;
        }
    }

    /** Connects to 127.0.0.1:49255 once something listens there; the peer is closed after the test. */
    public static Peer connect(List<Closeable> opened) throws Exception {
        // Retries for about 5 seconds while connections are refused; any other IOException is
        // thrown at once.
        for (int i = 0; i < 500; i++) {
            try {
                Peer peer = new Peer(new Socket("127.0.0.1", 49255));
                opened.add(peer);
                return peer;
            } catch (ConnectException e) {
                Thread.sleep(10);
            }
        }
        throw new AssertionError("nothing listens on 49255");
    }

    /**
     * Moves looper time forward so timed work due in that span runs, sleeps so other threads can
     * act, and idles again to run what they posted.
     */
    private static void advance(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeAll() throws Exception {
        // Peers are closed before the services are destroyed; the final wait keeps the next test
        // from meeting a bound port.
        for (Closeable c : opened) {
            c.close();
        }
        for (ServiceController<SocketService> controller : services) {
            controller.destroy();
        }
        waitFor(SocketServiceTest::portClosed);
    }

    @Test
    public void hostNumbersClientsRelaysLinesAndBroadcasts() throws Exception {
        Sink sink = new Sink();
        SocketService service = start(true, sink);
        Peer one = connect(opened);
        // Each join delivers PO:n with arg1 0, where n is 1 and then 2.
        waitFor(() -> sink.has("1/0/PO:1"));
        Peer two = connect(opened);
        waitFor(() -> sink.has("1/0/PO:2"));

        two.out.println("BY:W");
        // A client's line arrives with arg1 set to its number, here 2 for the second peer.
        waitFor(() -> sink.has("1/2/BY:W"));
        // Part of a line waits for its end without holding up the other clients.
        one.out.print("BY:");
        one.out.flush();
        Thread.sleep(200);
        two.out.println("ping");
        // ping is answered with pong to that client alone; the paused-messages test shows it never
        // reaches the sink.
        assertEquals("pong", two.readLine());
        one.out.println("GS");
        // The two pieces arrive as one line, BY:GS, from client 1.
        waitFor(() -> sink.has("1/1/BY:GS"));

        // With a target of 1 and -1 only client 1 gets the line; with -1 and 1 every client but 1
        // does. Each peer reads its own lines in the order sent.
        service.broadcast("only one", 1, -1);
        service.broadcast("all but one", -1, 1);
        service.broadcast("one again", 1, -1);
        assertEquals("only one", one.readLine());
        assertEquals("one again", one.readLine());
        assertEquals("all but one", two.readLine());

        one.out.println("ping");
        assertEquals("pong", one.readLine());

        // stopServer closes the listening socket, which the port wait confirms.
        service.stopServer();
        waitFor(SocketServiceTest::portClosed);
    }

    @Test
    public void silentClientIsReportedLostOnceAndRemovalRenumbers() throws Exception {
        Sink sink = new Sink();
        SocketService service = start(true, sink);
        Peer one = connect(opened);
        Peer two = connect(opened);
        Peer three = connect(opened);
        waitFor(() -> sink.has("1/0/PO:3"));

        // Two 7.5 s steps make 15 s of looper time, after which every client has been sent ping;
        // one and three answer and two stays silent.
        advance(7500);
        advance(7500);
        assertEquals("ping", one.readLine());
        assertEquals("ping", two.readLine());
        assertEquals("ping", three.readLine());
        one.out.println("pong");
        three.out.println("pong");
        // Their own pings come back after the pongs, so the service has read those pongs before
        // time moves on.
        one.out.println("ping");
        three.out.println("ping");
        assertEquals("pong", one.readLine());
        assertEquals("pong", three.readLine());

        // Another 7.5 s with client 2 silent reports it lost as LG:2 from client 2, while client
        // one gets its next ping.
        advance(7500);
        waitFor(() -> sink.has("1/2/LG:2"));
        assertEquals("ping", one.readLine());
        // A further 15 s must not report client 2 again, so LG:2 stays at one entry.
        advance(15000);
        synchronized (sink) {
            assertEquals(1, sink.got.stream().filter("1/2/LG:2"::equals).count());
        }

        // Removing client 2 renumbers the third peer as 2, so a line for 2 now reaches it, after
        // the ping already queued for it.
        service.removeClient(2);
        service.broadcast("moved", 2, -1);
        assertEquals("ping", three.readLine());
        assertEquals("moved", three.readLine());
    }

    @Test
    public void afterARemovalEachClientKeepsOneHeartbeat() throws Exception {
        Sink sink = new Sink();
        SocketService service = start(true, sink);
        Peer one = connect(opened);
        connect(opened);
        Peer three = connect(opened);
        waitFor(() -> sink.has("1/0/PO:3"));
        service.removeClient(2);
        Peer four = connect(opened);
        // After four joins, three clients are connected again, so a second PO:3 arrives.
        waitFor(() -> sink.got.stream().filter("1/0/PO:3"::equals).count() == 2);

        // After 15 s the first peer, the renumbered third and the new fourth each get ping;
        // advance(0) then runs what is due without moving time, and no LG: may appear.
        advance(7500);
        advance(7500);
        assertEquals("ping", one.readLine());
        assertEquals("ping", three.readLine());
        assertEquals("ping", four.readLine());
        advance(0);
        synchronized (sink) {
            assertTrue(sink.got.toString(), sink.got.stream().noneMatch(m -> m.contains("LG:")));
        }
    }

    @Test
    public void noSinkNoStartAndARepeatedClearDoNotCrash() throws Exception {
        // Without a sink the service still answers ping, clearing a sink that was never set throws
        // nothing, and a service created and destroyed without a start command throws nothing
        // either.
        SocketService service = start(true, null);
        Peer one = connect(opened);
        one.out.println("ping");
        // ready is polled so the read only starts once the reply is buffered.
        waitFor(() -> {
            try {
                return one.in.ready();
            } catch (IOException e) {
                return false;
            }
        });
        assertEquals("pong", one.readLine());
        service.clearMessageSink(new Sink());
        Robolectric.buildService(SocketService.class).create().destroy();
    }

    @Test
    public void joiningExchangesLinesWithTheHost() throws Exception {
        // The test listens on 49255 itself, so the joining service connects to it.
        ServerSocket server = new ServerSocket(49255, 0, java.net.InetAddress.getByName("127.0.0.1"));
        opened.add(server);
        Sink sink = new Sink();
        SocketService service = start(false, sink);
        Peer host = new Peer(server.accept());
        opened.add(host);

        host.out.println("ST:turn");
        // Lines from the host arrive with arg1 0, and a broadcast to 0 sends a line to the host.
        waitFor(() -> sink.has("1/0/ST:turn"));
        service.broadcast("RL:0", 0, -1);
        assertEquals("RL:0", host.readLine());
    }

    @Test
    public void refusedJoinReachesTheSinkEvenWhenSetLater() throws Exception {
        Sink early = new Sink();
        start(false, early);
        // A refused join delivers what 2 with a null obj.
        waitFor(() -> early.has("2/0/null"));

        // With no sink set at first, the failure is held and handed to the sink set later, exactly
        // once.
        SocketService service = start(false, null);
        Thread.sleep(200);
        Sink late = new Sink();
        service.setMessageSink(late);
        assertEquals(List.of("2/0/null"), late.got);
    }

    @Test
    public void pausedMessagesAreHandedOnInOrderOnResume() throws Exception {
        Sink sink = new Sink();
        SocketService service = start(true, sink);
        Peer one = connect(opened);
        waitFor(() -> sink.has("1/0/PO:1"));

        // While paused, lines are held back from the sink; the pong reply shows a and b were read
        // first, since one client's lines are read in order.
        service.pauseMessages();
        one.out.println("a");
        one.out.println("b");
        one.out.println("ping");
        assertEquals("pong", one.readLine());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1/0/PO:1"), sink.got);

        // resumeMessages hands the held lines over in arrival order before it returns, with no
        // looper idle needed.
        service.resumeMessages();
        assertEquals(List.of("1/0/PO:1", "1/1/a", "1/1/b"), sink.got);
    }

    @Test
    public void onlyTheCurrentSinkCanClearItself() throws Exception {
        Sink older = new Sink();
        Sink current = new Sink();
        SocketService service = start(true, older);
        service.setMessageSink(current);
        // A clear from a sink that isn't current changes nothing, so the current one keeps
        // receiving.
        service.clearMessageSink(older);
        Peer one = connect(opened);
        waitFor(() -> current.has("1/0/PO:1"));

        // After its own clear the current sink gets nothing more, and the older one never got
        // anything.
        service.clearMessageSink(current);
        one.out.println("gone");
        one.out.println("ping");
        assertEquals("pong", one.readLine());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1/0/PO:1"), current.got);
        assertTrue(older.got.isEmpty());
    }
}
