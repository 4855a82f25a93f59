/*
 * Sets a DeletionRequest builder's end time from a backported Instant by converting it to the
 * platform Instant first.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class DeletionRequestBuilders {
    public static DeletionRequest.Builder setEndInstant(DeletionRequest.Builder builder, Instant instant) {
        return builder.setEnd(TimeConversions.convert(instant));
    }
}
