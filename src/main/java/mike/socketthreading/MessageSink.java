/*
 * Receives the Messages that the service passes on to a bound component.
 */
package mike.socketthreading;

import android.os.Message;

public interface MessageSink {
    void deliver(Message msg);
}
