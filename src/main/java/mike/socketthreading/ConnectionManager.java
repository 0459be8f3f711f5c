/*
 * Tracks connected sockets under small integer IDs and runs all their reading, writing and
 * keep-alive pinging on one HandlerThread, so these steps happen one at a time. addClient stores a
 * ClientEntry and queues a ReadRunnable, which drains available bytes into lines and re-posts
 * itself, making reading a polling loop on that thread. Lines other than "ping" and "pong" go as
 * what 1 messages to ReplyHandler, which forwards copies to the Messenger given at construction.
 * Outgoing text and pings are queued as WriteRunnables. shutdown stops the read loops from
 * re-posting and ends the thread.
 */
package mike.socketthreading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

class ConnectionManager{
    /**
     * Delay in milliseconds before each ping check; the heartbeat's extra check is posted at half
     * of it.
     */
    private final int pingTimeoutMs = 15000;
    /**
     * Maps each ID to its entry, and removeClient keeps the keys contiguous. It is concurrent
     * because the handler thread reads it while callers add and remove entries.
     */
    private ConcurrentHashMap<Integer, ClientEntry> clients;
    /**
     * The ID the next added client gets; it starts at 1 for a host and 0 otherwise.
     */
    private int nextId;
    /**
     * Read and written under lock, so startReading and the read loop see it and stop re-posting.
     */
    private boolean shutdown = false;
    private final Object lock = new Object();

    /**
     * A single thread whose looper runs every read, write, ping and reply in posting order.
     */
    private HandlerThread thread;
    private Handler handler;
    private Messenger replyMessenger;

    ConnectionManager(Messenger messenger, boolean isHost){
        if(isHost){
            nextId = 1;
        }else {
            nextId = 0;
        }
        thread = new HandlerThread("myClientThread");
        thread.start();

        replyMessenger = messenger;
        // This must follow thread.start(), because ReplyHandler takes the thread's looper and
        // getLooper returns null for a thread that has not started.
        handler = new ReplyHandler(this);
        clients = new ConcurrentHashMap<>();
    }

    /**
     * Writes are queued only for an ID that is present and has a socket; an unknown ID is silently
     * ignored.
     */
    private void sendToClient(String text, int ID){
        ClientEntry entry = clients.get(ID);
        if(entry != null){
            if(entry.socket != null) {
                Runnable writeRun = new WriteRunnable(text, ID);
                handler.post(writeRun);
            }
        }
    }

    /**
     * Posts one ping check for 15000 ms from now and, after 7500 ms, posts another that runs at
     * 22500 ms. Later checks are posted by the read loop each time a pong arrives.
     */
    private void scheduleHeartbeat(final ClientEntry entry){
        schedulePing(entry);
        Runnable periodicPing = new Runnable(){
            @Override
            public void run(){
                schedulePing(entry);
            }
        };
        handler.postDelayed(periodicPing, pingTimeoutMs/2);
    }

    private void schedulePing(ClientEntry entry){
        Runnable ping = new PingRunnable(entry);
        handler.postDelayed(ping, pingTimeoutMs);
    }

    /**
     * Checked under lock, so no read is posted after shutdown has set its flag.
     */
    private void startReading(ClientEntry entry){
        synchronized (lock) {
            if (shutdown) {
                return;
            }
            handler.post(new ReadRunnable(entry));
        }
    }

    /**
     * The ID is stored in the entry before its first read is queued, so that read sees a valid ID.
     * With a host's nextId of 1, the first two sockets get 1 and 2.
     */
    int addClient(Socket socket){
        ClientEntry entry = new ClientEntry(socket);
        clients.put(nextId, entry);
        int id = nextId;
        entry.id = id;
        nextId++;
        startReading(entry);
        scheduleHeartbeat(entry);
        return id;
    }

    /**
     * quitSafely lets messages already due run and then ends the looper; delayed ping checks that
     * are still pending are dropped.
     */
    void shutdown(){
        synchronized (lock) {
            shutdown = true;
        }
        handler.removeCallbacks(null);
        thread.quitSafely();
    }

    void removeClient(int clientId){
        // Moves each higher entry down one slot so IDs stay contiguous. For example, removing 2
        // from {1,2,3} gives {1,2}, with the old 3 now at 2, and nextId goes from 4 to 3. Queued
        // reads and pings follow their client's entry, and those of the removed one end.
        int max = clients.size();
        ClientEntry removed = clients.get(clientId);
        if(removed != null){
            removed.id = -1;
        }
        for(int i = clientId; i <= max; i++){

            clients.remove(i);
            if(max > i) {
                if(clients.get(i + 1) != null) {
                    ClientEntry entry = clients.get(i+1);
                    clients.put(i, entry);
                    entry.id = i;
                }
            }
        }
        nextId--;
    }

    /**
     * An ID that is present gets the text alone; any other ID, such as -1, sends to every client
     * except exclude. With clients {1,2,3}, broadcast(t, -1, 2) writes to 1 and 3.
     */
    void broadcast(String text, int ID, int exclude){
        ClientEntry entry = clients.get(ID);
        if(entry != null){
            sendToClient(text, ID);
        }else {
            Enumeration<Integer> it = clients.keys();
            while (it.hasMoreElements()) {
                int c = it.nextElement();
                if (c != exclude) {
                    sendToClient(text, c);
                }
            }
        }
    }

    /**
     * Static with a weak reference so queued messages do not keep the manager alive; it runs on
     * the manager's thread.
     */
    private static class ReplyHandler extends Handler{

        private final WeakReference<ConnectionManager> managerRef;

        ReplyHandler(ConnectionManager manager){
            super(manager.thread.getLooper());
            managerRef = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg){
            ConnectionManager manager = managerRef.get();
            if(manager != null) {
                switch (msg.what) {
                    // 1: client message
                    case 1:
                        try {
                            // A copy is sent because the looper recycles msg once handleMessage
                            // returns.
                            Message newMsg = Message.obtain(msg);
                            manager.replyMessenger.send(newMsg);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    }

    /**
     * One polling pass over a client's socket that re-posts itself at the end, so each client has
     * one read pass queued at a time.
     */
    private class ReadRunnable implements Runnable{
        int ID;
        ClientEntry entry;

        ReadRunnable(ClientEntry client){
            entry = client;
        }

        @Override
        public void run(){
            BufferedReader bufferReader = null;
            Socket socket = null;
            ID = entry.id;
            // A removed client (ID -1) returns without re-posting, which ends its read loop.
            if(ID < 0) {
                return;
            }
            if (entry.socket != null) {
                socket = entry.socket;
            }
            try {
                if(socket != null) {
                    // available() keeps the pass from blocking when nothing has arrived; the pass
                    // then just re-posts.
                    if (socket.getInputStream().available() > 0) {
                        synchronized (socket.getInputStream()) {
                            bufferReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                            String message;
                            while (bufferReader.ready()) {
                                // A line is taken only once its end has arrived, so a client
                                // that sends part of one does not block the shared thread.
                                int c = bufferReader.read();
                                if (c != '\n') {
                                    if (c != '\r') {
                                        entry.partial.append((char) c);
                                    }
                                    continue;
                                }
                                message = entry.partial.toString();
                                entry.partial.setLength(0);
                                // "ping" is answered directly and "pong" renews liveness and posts
                                // the next check; neither reaches the reply messenger.
                                switch(message){
                                    case "ping":
                                        sendToClient("pong", ID);
                                        break;
                                    case "pong":
                                        entry.alive = true;
                                        schedulePing(entry);
                                        break;
                                    default:
                                        synchronized (lock) {
                                            if (shutdown) {
                                                // Returning here also skips the re-post below,
                                                // ending this client's loop after shutdown.
                                                return;
                                            }
                                        }
                                        // arg1 carries the sender's ID and obj the line, which
                                        // ReplyHandler forwards.
                                        handler.sendMessage(Message.obtain(null, 1, ID, -1, message));
                                        break;
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // After a read error the loop still re-posts and tries again on the next pass.
                e.printStackTrace();
            }

            startReading(entry);
        }


    }

    private class WriteRunnable implements Runnable{
        Socket socket;
        String text;
        private int ID;

        /**
         * The socket is captured when the write is queued; run() only checks that the ID is still
         * present.
         */
        WriteRunnable(String message, int clientId){
            if(clients.get(clientId) != null) {
                if (clients.get(clientId).socket != null) {
                    socket = clients.get(clientId).socket;
                }
            }
            text = message;
            ID = clientId;
        }

        @Override
        public void run(){
            BufferedWriter bufferWriter;
            if(clients.get(ID) != null) {
                try {
                    synchronized (socket.getOutputStream()) {
                        bufferWriter = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
                        bufferWriter.write(text, 0, text.length());
                        // The newline ends the message for the peer's reader.
                        bufferWriter.newLine();
                        bufferWriter.flush();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A ping check: if a pong arrived since the last check, it clears alive and sends "ping";
     * otherwise it reports the client once.
     */
    private class PingRunnable implements Runnable{
        private int ID;
        private ClientEntry entry;

        PingRunnable(ClientEntry client){
            entry = client;
        }

        @Override
        public void run(){
            ID = entry.id;
            if(ID >= 0) {
                if (entry.alive) {
                    entry.alive = false;
                    handler.post(new WriteRunnable("ping", ID));
                } else if(!entry.pingSent){
                    entry.pingSent = true;
                    // Sent only once per entry because pingSent stays set. For example, client 2
                    // with no pong yields "LG:2" as a what 1 message.
                    String close = "LG:" + ID;
                    handler.sendMessage(Message.obtain(null, 1, ID, -1, close));
                }
            }
        }
    }

    private class ClientEntry{
        Socket socket;
        /**
         * True at creation and after each pong; cleared when a ping is sent.
         */
        boolean alive;
        /**
         * Set once the missing-pong message has gone out, so that message is sent at most once.
         */
        boolean pingSent;
        // The client's current ID, moved by removeClient; -1 once it is removed.
        volatile int id;
        /**
         * Holds the characters of a line whose newline has not arrived yet, across read passes.
         */
        StringBuilder partial = new StringBuilder();

        ClientEntry(Socket clientSocket){
            socket = clientSocket;
            alive = true;
            pingSent = false;
        }
    }
}
