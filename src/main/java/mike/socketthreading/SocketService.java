/*
 * Runs one connection setup per service run. As host it accepts sockets through SocketAcceptTask;
 * otherwise it connects to the given IP on port 49255. Either way the sockets go into a
 * ConnectionManager. Lines from peers come back from the manager's thread as what 1 messages,
 * through a Messenger, to ServiceHandler, which passes copies to the current MessageSink or queues
 * them while paused. Bound components reach the service through LocalBinder to send, remove
 * clients and swap sinks. A failed connect is reported as what 2, and is held until a sink is set
 * if there is none.
 */
package mike.socketthreading;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.Socket;
import java.util.LinkedList;

public class SocketService extends Service implements ConnectionListener {

    private SocketAcceptTask serverTask = null;
    private MessageSink messageSink;
    private ConnectionManager connectionManager = null;
    /**
     * Makes startConnection run only once, although repeated or redelivered start commands call
     * onStartCommand again.
     */
    private boolean started = false;
    /**
     * Set when a connect fails with no sink; setMessageSink then reports the failure.
     */
    private boolean pendingReport = false;

    private ServiceHandler handler = null;
    private final IBinder binder = new LocalBinder();

    private void startConnection(Intent intent){
        boolean isServer = intent.getBooleanExtra("host", false);
        // Created here, on the thread that runs onStartCommand, so it uses that thread's looper.
        handler = new ServiceHandler(this);
        connectionManager = new ConnectionManager(new Messenger(handler), isServer);
        String host = intent.getStringExtra("IP");
        if(isServer) {
            serverTask = new SocketAcceptTask(this, host);
            serverTask.execute();

        }else{
            // The connect blocks, so it runs on its own thread. The connected socket gets ID 0,
            // and no "PO:" message is sent for it.
            Runnable connectEndpoint = new ConnectRunnable(host);
            Thread connectThread = new Thread(connectEndpoint);
            connectThread.start();
        }
    }

    private void reportFailure(){
        Message fail = Message.obtain();
        // 2: connection failed
        fail.what = 2;
        messageSink.deliver(fail);
    }

    public void stopServer(){
        if(serverTask != null){
            serverTask.cancel(true);
            serverTask = null;
        }
    }

    public void removeClient(int ID){
        connectionManager.removeClient(ID);
    }

    public void broadcast(String message, int ID, int exclude){
        connectionManager.broadcast(message, ID, exclude);
    }

    @Override
    public void onSocketAccepted(Socket socket) {
        // Runs on the main thread via onProgressUpdate. The sink is told the new ID as "PO:"
        // followed by it, for example "PO:1" for a host's first client.
        int ID = connectionManager.addClient(socket);
        Message connMsg = Message.obtain();
        connMsg.obj = "PO:" + ID;
        // 1: client message
        connMsg.what = 1;
        // With no sink set, this announcement is dropped, not queued.
        if(messageSink != null){
            messageSink.deliver(connMsg);
        }
    }

    /**
     * Synchronized with the failure path in ConnectRunnable, so a failure is either reported to
     * the current sink or flagged and reported here, never lost between the two.
     */
    public synchronized void setMessageSink(MessageSink sink){
        messageSink = sink;
        if(pendingReport){
            pendingReport = false;
            reportFailure();
        }
    }

    public void pauseMessages(){
        if(handler != null) {
            handler.pause();
        }
    }

    /**
     * Clears only if the caller is the current sink, so an old sink cannot remove one set after
     * it.
     */
    public synchronized void clearMessageSink(MessageSink requesting){
        if(messageSink != null && messageSink.equals(requesting)){
            messageSink = null;
        }
    }

    public void resumeMessages(){
        if(handler != null){
            handler.flushPending();
        }
    }

    public class LocalBinder extends Binder {
        public SocketService getService() {
            return SocketService.this;
        }
    }

    private class ConnectRunnable implements Runnable{
        String address;
        ConnectRunnable(String address){
            this.address = address;
        }

        @Override
        public void run(){
            Socket socket;
            try {
                InetAddress addr = InetAddress.getByName(address);
                socket = new Socket(addr, 49255);
                connectionManager.addClient(socket);
            } catch (IOException e) {
                // A failed connection (refused, unknown host, unreachable) is reported, or kept for
                // the next sink.
                e.printStackTrace();
                synchronized (SocketService.this) {
                    if(messageSink != null){
                        reportFailure();
                    }else {
                        pendingReport = true;
                    }
                }
            }
        }
    }

    /**
     * Runs on the looper it was created on and holds the service weakly, so queued messages do not
     * keep the service alive.
     */
    private static class ServiceHandler extends Handler{
        private final WeakReference<SocketService> serviceRef;
        private LinkedList<Message> pendingMessages = new LinkedList<>();
        private boolean paused = false;

        ServiceHandler(SocketService service){
            serviceRef = new WeakReference<>(service);
        }

        private synchronized void pause(){
            paused = true;
        }

        private void dispatch(Message msg){
            SocketService service = serviceRef.get();
            // Without a sink the message is dropped; Message.obtain copies it because the looper
            // recycles msg after handleMessage.
            if(service != null && service.messageSink != null) {
                Message sinkMsg = Message.obtain(msg);
                service.messageSink.deliver(sinkMsg);
            }
        }

        /**
         * Delivers the queued messages in arrival order and then unpauses; when not paused it does
         * nothing.
         */
        private synchronized void flushPending(){
            if(paused) {
                while(pendingMessages.peek() != null) {
                    Message msg = pendingMessages.removeFirst();
                    dispatch(msg);
                }
                paused = false;
            }
        }

        @Override
        public synchronized void handleMessage(Message msg){
            // Only what 1 messages are handled; a queued copy is kept because msg is recycled once
            // this method returns.
            if(msg.what == 1){
                if(paused){
                    pendingMessages.add(Message.obtain(msg));
                }else {
                    dispatch(msg);
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Stops accepting first, then shuts down the manager's thread and drops the sink, so later
        // messages reaching ServiceHandler are dropped.
        stopServer();
        if(connectionManager != null) {
            connectionManager.shutdown();
        }
        connectionManager = null;
        messageSink = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId){
        if(!started) {
            started = true;
            startConnection(intent);
        }

        // If the process is killed, START_REDELIVER_INTENT makes the system restart the service
        // with the last intent, so the "host" and "IP" extras are available again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        // All clients have unbound with unbindService()
        return super.onUnbind(intent);
    }
}
