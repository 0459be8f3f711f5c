/*
 * Callback through which the accept task hands on each accepted socket.
 */
package mike.socketthreading;

import java.net.Socket;

interface ConnectionListener{
    void onSocketAccepted(Socket socket);
}
