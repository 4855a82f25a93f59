/*
 * Reads cell and service-state data for one subscription. getTelephonyManager looks up the system
 * TelephonyManager and narrows it to subscriptionId. getCellInfoList turns each reported CellInfo
 * into a CellInfoRecord stamped with one shared pair of times and keeps only the records the
 * filter accepts. getServiceState goes through a TelephonyHelper that is built on first use and
 * then cached in helper.
 */
package unnamed;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import bz.CellInfoFilter;
import bz.CellInfoProvider;
import bz.CellInfoRecord;
import bz.TelephonyHelper;
import bz.TimeSource;

import java.util.ArrayList;
import java.util.List;

public class TelephonyCellInfoSource implements CellInfoProvider {
    public final Context context;
    public final CellInfoFilter filter;
    public TelephonyHelper helper;
    public final TimeSource timeSource;
    public final int subscriptionId;

    public TelephonyCellInfoSource(Context context, int subscriptionId, TimeSource timeSource, CellInfoFilter filter) {
        this.context = context;
        this.subscriptionId = subscriptionId;
        this.timeSource = timeSource;
        this.filter = filter;
    }

    public TelephonyManager getTelephonyManager() {
        // "phone" is the TELEPHONY_SERVICE name. The lookup may return null, and every caller
        // below checks for that before using the manager.
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
        // A subscription id of -1 keeps the default manager.
        if (telephonyManager != null && this.subscriptionId != -1) {
            return telephonyManager.createForSubscriptionId(this.subscriptionId);
        }
        return telephonyManager;
    }

    public final TelephonyHelper getTelephonyHelper() {
        TelephonyManager telephonyManager = getTelephonyManager();
        // The helper is built once, from the first manager found, and later calls reuse it even
        // when a new manager is created. It stays null only while no manager has ever been found.
        if (telephonyManager != null && this.helper == null) {
            this.helper = new TelephonyHelper(this.context, telephonyManager);
        }
        return this.helper;
    }

    public List<CellInfo> getCellInfos(TelephonyManager telephonyManager) {
        List<CellInfo> allCellInfo = telephonyManager.getAllCellInfo();
        // getAllCellInfo may return null; replacing that with an empty list lets the loop below
        // run with no null check.
        return allCellInfo == null ? new ArrayList() : allCellInfo;
    }

    @Override // bz.CellInfoProvider
    public ServiceState getServiceState() {
        TelephonyHelper telephonyHelper = getTelephonyHelper();
        if (telephonyHelper != null) {
            return telephonyHelper.getServiceState();
        }
        return null;
    }

    @Override // bz.CellInfoProvider
    public List<CellInfoRecord> getCellInfoList() {
        ArrayList records = new ArrayList();
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            // Both times are read once, before the loop, so every record from one call carries the
            // same pair.
            long wallClockTime = this.timeSource.wallClockTime();
            long elapsedTime = this.timeSource.elapsedTime();
            for (CellInfo cellInfo : getCellInfos(telephonyManager)) {
                CellInfoRecord record = CellInfoConverter.convert(cellInfo, wallClockTime, elapsedTime);
                // A null from CellInfoConverter.convert drops that cell without consulting the
                // filter.
                if (record != null && this.filter.accept(record)) {
                    records.add(record);
                }
            }
        }
        return records;
    }
}
