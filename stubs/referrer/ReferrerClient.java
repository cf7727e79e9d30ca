// Stand-in for Play Install Referrer's InstallReferrerClientImpl (I, outside code that can't be had here).
// Java, as the real class is: its fields are read by Kotlin callers as platform types.
package referrer;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * A referrer client: its state (3 = closed), the service connection and the connected service,
 * here the referrer bundle the service answers with.
 */
public class ReferrerClient {

    public final Context context;

    public int clientState;

    public ServiceConnection serviceConnection;

    public Bundle service;

    public ReferrerClient(Context context) {
        this.context = context;
    }

    /** The referrer details from the connected service. */
    public ReferrerDetails installReferrer() {
        // Only [service] is checked here, and the details copy the held bundle rather than coming
        // from a call to the bound referrer service.
        if (service == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return new ReferrerDetails(new Bundle(service));
    }
}
