/*
 * Creates a new, unconfigured AudioFocusRequest.Builder for the requested focus-gain value.
 */
package unnamed;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequestFactory {
    public static AudioFocusRequest.Builder newBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
