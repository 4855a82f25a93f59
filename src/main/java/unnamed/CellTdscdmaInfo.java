/*
 * Reads the cell identity value from a TD-SCDMA cell identity.
 */
package unnamed;

import android.telephony.CellIdentityTdscdma;

public abstract class CellTdscdmaInfo {

  public static int getCellId(CellIdentityTdscdma cell){
    return cell.getCid();
  }
}
