/*
 * Reports the cellular network type as one parameter: it takes the cell sample from the inherited
 * getCells and returns the type label of the first record. An empty sample is treated as a failure
 * and raised as an exception instead of returning a value. Construction binds the parameter type
 * and passes the network checker, sampler and sampling settings to CellInfoCollector.
 */
package unnamed;

import android.content.Context;

import bz.ActiveNetworkChecker;
import bz.CellInfoCollector;
import bz.CellInfoSampler;
import bz.CellRecord;
import bz.CellularException;
import bz.SamplingConfiguration;

import java.util.List;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * Возвращает тип сотовой сети первой найденной ячейки.
 */
public class CellularTypeProvider extends CellInfoCollector {
    public CellularTypeProvider(final Context context,
                                final ActiveNetworkChecker activeNetworkChecker,
                                final CellInfoSampler cellInfoSampler,
                                final SamplingConfiguration samplingConfiguration) {
        super(context, ParameterType.AgentSignalTypeCellular, activeNetworkChecker, cellInfoSampler,
                samplingConfiguration);
    }

    @Override
    public String collect() throws CellularException {
        final List<CellRecord> sample = getCells();
        // An empty list throws, so callers never receive a null or placeholder type.
        if (sample.isEmpty()) {
            throw new WifiManagerNullException("Could not get the cell type of the network");
        } else { // list is not empty, take the first found
            // Only index 0 is used; the remaining cells in the sample are ignored.
            return sample.get(0).getCellType();
        }
    }
}
