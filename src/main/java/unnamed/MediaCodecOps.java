/*
 * Covers codec steps a caller runs on buffers: parameter updates, start, queuing plain or
 * encrypted input, flush, release and shutdown.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

/** An interface to common {@code MediaCodec} operations. */
public interface MediaCodecOps {

    public void setParameters(Bundle params);

    public void start();

    /**
     * Takes a CryptoInfo where queueInputBuffer takes a size.
     */
    public void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags);

    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    public void flush();

    public void release();

    public void shutdown();
}
