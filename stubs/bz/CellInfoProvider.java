// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

import android.telephony.ServiceState;

import java.util.List;

/** A source of cells. */
public interface CellInfoProvider {
    ServiceState getServiceState();

    List<CellInfoRecord> getCellInfoList();
}
