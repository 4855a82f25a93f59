/*
 * Holds one static check that returns false for any adapter and listener, without reading either
 * argument.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public abstract class MediaCodecAdapterChecks {
    public static boolean isBufferListenerSupported(MediaCodecAdapter mediaCodecAdapter,
                                                    MediaCodecAdapter.OnBufferAvailableListener onBufferAvailableListener) {
        return false;
    }
}
