/*
 * Callback that acts on a controller with a sequence number and may throw RemoteException.
 */
package app.callback;

import android.os.RemoteException;

public interface RemoteCommandCallback {
    void dispatch(ResultReceiver controller, int sequenceNumber) throws RemoteException;
}
