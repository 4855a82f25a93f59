// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** One cell of the cellular network, with its identity and signal. */
public interface CellRecord extends CellInfoRecord {
    String getCellType();

    long getCellId();

    String getMcc();

    String getMnc();

    int getAreaCode();

    int getLevel();

    int getDbm();

    long getTime();

    ConnectionStatus getConnectionStatus();
}
