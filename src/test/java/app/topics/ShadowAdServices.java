/*
 * Robolectric shadows for SdkExtensions, TopicsManager and MeasurementManager, driven by static
 * fields that a test sets before calling the platform and reads afterwards. level decides which ad
 * services extension version is reported, and topics is what every topics call answers. The two
 * lists record each topics request and each registered Uri. Every answer goes through the caller's
 * executor instead of being returned directly, so it arrives only when that executor runs. The
 * fields are static and outlive a test, so tests reset them before use.
 */
package app.topics;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.os.ext.SdkExtensions;
import android.view.InputEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The platform's ad services as a test sets them: the extension level and the managers' answers. */
public final class ShadowAdServices {
    public static int level;
    public static GetTopicsResponse topics;
    public static final List<GetTopicsRequest> topicsRequests = new ArrayList<>();
    public static final List<Uri> registered = new ArrayList<>();

    @Implements(SdkExtensions.class)
    public static class Extensions {
        @Implementation
        public static int getExtensionVersion(int extension) {
            // Only the ad services extension reports level; every other extension reads as version
            // 0.
            return extension == SdkExtensions.AD_SERVICES ? level : 0;
        }
    }

    @Implements(TopicsManager.class)
    public static class Topics {
        @Implementation
        protected void getTopics(GetTopicsRequest request, Executor executor, OutcomeReceiver<GetTopicsResponse, Exception> callback) {
            topicsRequests.add(request);
            // The request is recorded before the answer is queued, so it is visible even if the
            // callback has not run yet. topics is passed as it stands, which is null if no test
            // has set it.
            executor.execute(() -> callback.onResult(topics));
        }
    }

    @Implements(MeasurementManager.class)
    public static class Measurement {
        @Implementation
        protected void getMeasurementApiStatus(Executor executor, OutcomeReceiver<Integer, Exception> callback) {
            executor.execute(() -> callback.onResult(MeasurementManager.MEASUREMENT_API_STATE_ENABLED));
        }

        @Implementation
        protected void registerSource(Uri source, InputEvent event, Executor executor, OutcomeReceiver<Object, Exception> callback) {
            registered.add(source);
            executor.execute(() -> callback.onResult(new Object()));
        }

        @Implementation
        protected void registerTrigger(Uri trigger, Executor executor, OutcomeReceiver<Object, Exception> callback) {
            // A trigger Uri without a host is refused through onError and is not recorded. Sources
            // are recorded whatever their form.
            if (trigger.getHost() == null) {
                executor.execute(() -> callback.onError(new IllegalArgumentException("no host")));
                return;
            }
            registered.add(trigger);
            executor.execute(() -> callback.onResult(new Object()));
        }
    }
}
