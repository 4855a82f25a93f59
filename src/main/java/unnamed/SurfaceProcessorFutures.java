/*
 * Ignores its processor and both int arguments and returns an already completed future whose
 * result is null.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.SurfaceProcessorInternal;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class SurfaceProcessorFutures {

    public static ListenableFuture immediateNullFuture(
            SurfaceProcessorInternal surfaceProcessorInternal, int i, int j) {
       return Futures.immediateFuture(null);
    }
}
