/*
 * Static fallbacks for AudioSink operations that take the sink as their first argument: each
 * setter and onReset ignores its arguments and does nothing, and getOffloadSupport answers
 * AudioOffloadSupport.DEFAULT_UNSUPPORTED for any format.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import androidx.media3.common.Format;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import androidx.media3.exoplayer.audio.AudioSink;

public abstract class NoOpAudioSink {
  public static void setBufferSizes(
          AudioSink sink, int minBufferSize, int maxBufferSize) {}

  public static AudioOffloadSupport getOffloadSupport(AudioSink sink, Format format) {
    // The same constant is returned whatever the sink or format, so offload never appears
    // supported through this path.
    return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
  }

  public static void setOffsetUs(AudioSink audioSink, long l) {
  }

  public static void onReset(AudioSink audioSink) {
  }

  public static void setClock(AudioSink audioSink, Clock clock) {
  }

  public static void setAudioSessionId(AudioSink audioSink, int i) {
  }

  public static void setPlayerId(AudioSink audioSink, PlayerId playerId) {
  }

  public static void setPreferredDevice(AudioSink audioSink, AudioDeviceInfo audioDeviceInfo) {
  }
}
