/*
 * Copies one Android CellInfo into an immutable CellRecord so it can be processed after the
 * telephony object is gone. fromCellInfo computes the cell's time, reads the connection status and
 * dispatches on the concrete CellInfo subclass to one per-technology builder. Each builder reads
 * the identity through the masking and null helpers, keeps the signal level and clamps dBm.
 * Equality and hashing use only type name, cell id and area code, so two snapshots of the same
 * cell taken at different times or levels compare equal.
 */
package unnamed;

import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;

import bz.CellRecord;
import bz.ConnectionStatus;

import j$.util.Objects;

import java.util.concurrent.TimeUnit;

/**
 * Неизменяемое представление информации о сотовой ячейке, полученной с помощью API телефона. Позволяет сделать
 * копию {@code CellInfo} для последующей обработки.
 */
public final class CellInfoSnapshot implements CellRecord {
    /**
     * Sentinel that telephony getters return for a missing int value; maskedIntValue turns it into
     * -1 instead of masking it.
     */
    private static final int INT_RESET_LIMIT = CellInfo.UNAVAILABLE;
    /**
     * Long counterpart of the sentinel, checked by maskedLongValue for the NR cell identity.
     */
    private static final long LONG_RESET_LIMIT = CellInfo.UNAVAILABLE_LONG;

    /**
     * Mask that keeps the low 16 bits, applied to GSM/CDMA ids and to all area codes except NR.
     * For example 70000 (0x11170) becomes 0x1170 = 4464, so values are truncated, not clamped.
     */
    private static final int MAX_HEX_CID = 0xffff;

    /**
     * Mask that keeps the low 28 bits, applied to LTE, WCDMA and TD-SCDMA cell ids.
     */
    private static final int MAX_DECIMAL_CID = 0xfffffff;

    /**
     * Technology label returned by getCellType: "LTE", "UMTS", "TD-SCDMA", or an empty string for
     * GSM, CDMA and NR.
     */
    public final String name;
    /**
     * Masked cell id, or -1 when the platform reported it as unavailable.
     */
    public final long cellId;
    public final int areaCode; // LAC or TAC
    /**
     * For CDMA this holds the system id; null when the value was unavailable.
     */
    public final String mcc;
    /**
     * Always null for CDMA.
     */
    public final String mnc;
    /**
     * Cell time on the caller's elapsed-realtime scale, computed in fromCellInfo.
     */
    public final long timestamp;
    public final ConnectionStatus connectionStatus;
    public final int level; // 0-4
    /**
     * Either a value in [-150, -1] or 0, after sanitizeDbm.
     */
    public final int dbm;

    public CellInfoSnapshot(final String name,
                            final long cellId,
                            final int areaCode,
                            final String mcc,
                            final String mnc,
                            final long timestamp,
                            final ConnectionStatus connectionStatus,
                            final int level,
                            final int dbm) {
        this.name = name;
        this.cellId = cellId;
        this.areaCode = areaCode;
        this.mcc = mcc;
        this.mnc = mnc;
        this.timestamp = timestamp;
        this.connectionStatus = connectionStatus;
        this.level = level;
        this.dbm = dbm;
    }

    /**
     * Создает копию информации о сотовой ячейке. Время ячейки вычисляется смещением
     * {@code elapsedRealtimeOfSnapshot} на возраст отметки времени ячейки относительно {@code timeMillis}.
     *
     * @param cellInfo {@code CellInfo} для копирования
     * @return ячейка или {@code null}
     */
    public static CellRecord fromCellInfo(final CellInfo cellInfo, final long timeMillis,
                                          final long elapsedRealtimeOfSnapshot) {
        //cell timestamp is nanos from boot.
        final long timeOfCellMillis = elapsedRealtimeOfSnapshot
                - (timeMillis - TimeUnit.NANOSECONDS.toMillis(cellInfo.getTimeStamp()));
        // The timeOfCellMillis above subtracts the cell's age from the snapshot time; timeMillis
        // must share the boot-based clock of the cell timestamp. Example: cell timestamp
        // 9,500,000,000 ns gives 9,500 ms; with timeMillis 10,000 the age is 500 ms, so a snapshot
        // time of 1,000,000 yields 999,500.
        final ConnectionStatus connectionStatus = connectionStatusOf(cellInfo);
        // GSM, LTE, CDMA and WCDMA are tested before any SDK check; NR and TD-SCDMA are only
        // recognised on API 29 and above, and any other type, or those two on older devices, falls
        // through to null.
        if (cellInfo instanceof CellInfoGsm) {
            return gsmCell((CellInfoGsm) cellInfo, timeOfCellMillis, connectionStatus);
        } else if (cellInfo instanceof CellInfoLte) {
            return lteCell((CellInfoLte) cellInfo, timeOfCellMillis, connectionStatus);
        } else if (cellInfo instanceof CellInfoCdma) {
            return cdmaCell((CellInfoCdma) cellInfo, timeOfCellMillis, connectionStatus);
        } else if (cellInfo instanceof CellInfoWcdma) {
            return wcdmaCell((CellInfoWcdma) cellInfo, timeOfCellMillis, connectionStatus);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (cellInfo instanceof CellInfoNr) {
                return nrCell((CellInfoNr) cellInfo, timeOfCellMillis, connectionStatus);
            } else if (cellInfo instanceof CellInfoTdscdma) {
                return tdscdmaCell((CellInfoTdscdma) cellInfo, timeOfCellMillis, connectionStatus);
            }
        }
        return null;
    }

    /**
     * CDMA maps basestation id to cellId and network id to areaCode, both masked to 16 bits.
     */
    public static CellRecord cdmaCell(final CellInfoCdma cellInfo,
                                      final long timeOfCellMillis,
                                      final ConnectionStatus connectionStatus) {
        final CellIdentityCdma identity = cellInfo.getCellIdentity();
        // the system id is stored in place of the MCC, there is no MNC
        return new CellInfoSnapshot(
                "",
                maskedIntValue(identity::getBasestationId, MAX_HEX_CID),
                maskedIntValue(identity::getNetworkId, MAX_HEX_CID),
                stringOrNull(identity::getSystemId),
                null,
                timeOfCellMillis,
                connectionStatus,
                cellInfo.getCellSignalStrength().getLevel(),
                sanitizeDbm(cellInfo.getCellSignalStrength().getDbm()));
    }

    public static CellRecord gsmCell(final CellInfoGsm cellInfo,
                                     final long timeOfCellMillis,
                                     final ConnectionStatus connectionStatus) {
        final CellIdentityGsm identity = cellInfo.getCellIdentity();
        // MCC/MNC strings are available only since API 28
        String mccString, mncString;
        // Before API 28 the numeric getters are used; their unavailable sentinel becomes null
        // through stringOrNull, matching the nullable strings of the newer API.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mccString = identity.getMccString();
            mncString = identity.getMncString();
        } else {
            mccString = stringOrNull(identity::getMcc);
            mncString = stringOrNull(identity::getMnc);
        }
        // GSM uses an empty type label, so its identity for equals relies on cid and lac alone.
        return new CellInfoSnapshot(
                "",
                maskedIntValue(identity::getCid, MAX_HEX_CID),
                maskedIntValue(identity::getLac, MAX_HEX_CID),
                mccString,
                mncString,
                timeOfCellMillis,
                connectionStatus,
                cellInfo.getCellSignalStrength().getLevel(),
                sanitizeDbm(cellInfo.getCellSignalStrength().getDbm()));
    }

    public static CellRecord lteCell(final CellInfoLte cellInfo,
                                     final long timeOfCellMillis,
                                     final ConnectionStatus connectionStatus) {
        final CellIdentityLte identity = cellInfo.getCellIdentity();
        // MCC/MNC strings are available only since API 28
        String mccString, mncString;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mccString = identity.getMccString();
            mncString = identity.getMncString();
        } else {
            mccString = stringOrNull(identity::getMcc);
            mncString = stringOrNull(identity::getMnc);
        }
        // The LTE cell id keeps 28 bits while the tracking area code is cut to 16 bits.
        return new CellInfoSnapshot(
                "LTE",
                maskedIntValue(identity::getCi, MAX_DECIMAL_CID),
                maskedIntValue(identity::getTac, MAX_HEX_CID),
                mccString,
                mncString,
                timeOfCellMillis,
                connectionStatus,
                cellInfo.getCellSignalStrength().getLevel(),
                sanitizeDbm(cellInfo.getCellSignalStrength().getDbm()));
    }

    public static CellRecord nrCell(final CellInfoNr cellInfo,
                                    final long timeOfCellMillis,
                                    final ConnectionStatus connectionStatus) {
        // The identity is cast to CellIdentityNr to reach getNci and the NR string getters; this
        // builder is only reached on API 29 and above.
        final CellIdentityNr identity = (CellIdentityNr) cellInfo.getCellIdentity();
        // NCI keeps its low 36 bits and TAC its low 24 bits, the widest masks in this class.
        return new CellInfoSnapshot(
                "",
                maskedLongValue(identity::getNci, 0xfffffffffL),
                maskedIntValue(identity::getTac, 0xffffff),
                identity.getMccString(),
                identity.getMncString(),
                timeOfCellMillis,
                connectionStatus,
                cellInfo.getCellSignalStrength().getLevel(),
                sanitizeDbm(cellInfo.getCellSignalStrength().getDbm()));
    }

    public static CellRecord tdscdmaCell(final CellInfoTdscdma cellInfo,
                                         final long timeOfCellMillis,
                                         final ConnectionStatus connectionStatus) {
        final CellIdentityTdscdma identity = cellInfo.getCellIdentity();
        // TD-SCDMA needs no API branch for MCC/MNC strings because it is only reached on API 29
        // and above.
        return new CellInfoSnapshot(
                "TD-SCDMA",
                maskedIntValue(identity::getCid, MAX_DECIMAL_CID),
                maskedIntValue(identity::getLac, MAX_HEX_CID),
                identity.getMccString(),
                identity.getMncString(),
                timeOfCellMillis,
                connectionStatus,
                cellInfo.getCellSignalStrength().getLevel(),
                sanitizeDbm(cellInfo.getCellSignalStrength().getDbm()));
    }

    public static CellRecord wcdmaCell(final CellInfoWcdma cellInfo,
                                       final long timeOfCellMillis,
                                       final ConnectionStatus connectionStatus) {
        final CellIdentityWcdma identity = cellInfo.getCellIdentity();
        // MCC/MNC strings are available only since API 28
        String mccString, mncString;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mccString = identity.getMccString();
            mncString = identity.getMncString();
        } else {
            mccString = stringOrNull(identity::getMcc);
            mncString = stringOrNull(identity::getMnc);
        }
        // WCDMA is labelled "UMTS", with its cid masked to 28 bits and lac to 16 bits.
        return new CellInfoSnapshot(
                "UMTS",
                maskedIntValue(identity::getCid, MAX_DECIMAL_CID),
                maskedIntValue(identity::getLac, MAX_HEX_CID),
                mccString,
                mncString
                ,
                timeOfCellMillis,
                connectionStatus,
                cellInfo.getCellSignalStrength().getLevel(),
                sanitizeDbm(cellInfo.getCellSignalStrength().getDbm()));
    }

    /**
     * Lets the helpers take getter method references, so each value is read inside the helper
     * where the sentinel check happens.
     */
    public interface ValueSupplier<T> {
        T get();
    }

    /**
     * The getter's Integer is unboxed; the sentinel gives -1, anything else keeps only the bits
     * set in maximumAllowed, so a negative value turns non-negative.
     */
    public static int maskedIntValue(final ValueSupplier<Integer> valueSupplier, final int maximumAllowed) {
        final int value = valueSupplier.get();
        return value == INT_RESET_LIMIT ? -1 : (value & maximumAllowed);
    }

    /**
     * Same rule for long values: the long sentinel gives -1, otherwise the value is ANDed with the
     * mask.
     */
    public static long maskedLongValue(final ValueSupplier<Long> valueSupplier, final long maximumAllowed) {
        final long value = valueSupplier.get();
        return value == LONG_RESET_LIMIT ? -1 : (value & maximumAllowed);
    }

    /**
     * Turns a numeric getter into its decimal string, or null for the unavailable sentinel; for
     * example an MCC of 250 becomes "250".
     */
    public static String stringOrNull(final ValueSupplier<Integer> valueSupplier) {
        final int result = valueSupplier.get();
        return result == CellInfo.UNAVAILABLE ? null : String.valueOf(result);
    }

    /**
     * Replaces values outside the range [-150, -1] with 0.
     *
     * @param dbm value returned by {@code #getDbm()}
     * @return valid result
     */
    public static int sanitizeDbm(final int dbm) {
        // Both ends are inclusive: -150 and -1 pass through, while -151, 0 and positive values
        // become 0.
        if ((dbm < -150) || (dbm > -1)) {
            return 0;
        }
        return dbm;
    }

    /**
     * Hashes the same three fields that equals compares, so equal snapshots always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, cellId, areaCode);
    }

    /**
     * Defaults to None, so a cell that is neither serving nor registered reports None.
     */
    public static ConnectionStatus connectionStatusOf(final CellInfo cellInfo) {
        ConnectionStatus connectionStatus = ConnectionStatus.None;
        // From API 28 the explicit serving state wins; a registered cell without primary or
        // secondary serving state is still reported as Primary.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final int viaCellConnectionStatus = cellInfo.getCellConnectionStatus();
            if (viaCellConnectionStatus == CellInfo.CONNECTION_PRIMARY_SERVING) {
                connectionStatus = ConnectionStatus.Primary;
            } else if (viaCellConnectionStatus == CellInfo.CONNECTION_SECONDARY_SERVING) {
                connectionStatus = ConnectionStatus.Secondary;
            } else if (cellInfo.isRegistered()) {
                connectionStatus = ConnectionStatus.Primary;
            }
        } else if (cellInfo.isRegistered()) { // fallback before API 28
            connectionStatus = ConnectionStatus.Primary;
        }
        return connectionStatus;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final CellInfoSnapshot that = (CellInfoSnapshot) obj;

        // name is compared with equals and is never null in snapshots built by this class, since
        // every builder passes a literal.
        return (that.cellId == this.cellId) &&
                (that.areaCode == this.areaCode) &&
                this.name.equals(that.name);
    }

    @Override
    public String getCellType() {
        return name;
    }

    @Override
    public long getCellId() {
        return cellId;
    }

    @Override
    public String getMcc() {
        return mcc;
    }

    @Override
    public String getMnc() {
        return mnc;
    }

    @Override
    public int getAreaCode() {
        return areaCode;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getDbm() {
        return dbm;
    }

    @Override
    public long getTime() {
        return timestamp;
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }
}
