/*
 * Listens on port 49255 at the given host address in the background and hands each accepted socket
 * to the listener on the main thread. doInBackground opens the server socket and loops on accept
 * until the task is cancelled or the socket is closed, and publishProgress carries each socket to
 * onProgressUpdate. Finishing or cancelling closes the server socket.
 */
package mike.socketthreading;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

class SocketAcceptTask extends AsyncTask<Void, Socket, Void> {

    private ServerSocket serverSocket = null;
    private ConnectionListener listener;
    private String host;

    SocketAcceptTask(ConnectionListener listener, String host){
        this.listener = listener;
        this.host = host;

    }

    private void openServer(){
        try {
            InetAddress address = InetAddress.getByName(host);
            serverSocket = new ServerSocket(49255, 0, address);
            // The 2000 ms timeout makes accept return regularly, so the loop can notice
            // cancellation.
            serverSocket.setSoTimeout(2000);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeServer(){
        if(serverSocket != null){
            if(!serverSocket.isClosed()){
                try {
                    serverSocket.close();
                } catch (IOException e) {
                    //ignore;
                }
            }
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        openServer();

        // If opening failed, serverSocket is null and the loop never runs.
        while (!isCancelled() && serverSocket != null && !serverSocket.isClosed()) {
            Socket temp = null;
            try {
                // A timeout throws, which leaves temp null, and the loop tries again.
                temp = serverSocket.accept();
            } catch (IOException e) {
                //ignore
            }
            if (temp != null) {
                publishProgress(temp);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        closeServer();
    }

    @Override
    protected void onProgressUpdate(Socket... sockets){
        if(listener == null){
            // With no listener, the task cancels itself.
            this.cancel(true);
        }else if(sockets[0] != null && !isCancelled()){
            listener.onSocketAccepted(sockets[0]);
        }
    }

    @Override
    public void onCancelled(Void result){
        closeServer();
    }
}
