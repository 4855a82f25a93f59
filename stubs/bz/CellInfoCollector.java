// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * Collects a parameter from the cells around the device. The device's cells are not available here, so
 * there are none.
 */
public abstract class CellInfoCollector extends ParameterCollector {
    protected CellInfoCollector(Context context, ParameterType type, ActiveNetworkChecker activeNetworkChecker,
                                CellInfoSampler cellInfoSampler, SamplingConfiguration samplingConfiguration) {
        super(type);
    }

    protected List<CellRecord> getCells() {
        return Collections.emptyList();
    }
}
