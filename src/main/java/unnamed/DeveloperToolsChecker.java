/*
 * Reports whether developer settings are enabled as 0 or 1, read from system settings with 0 used
 * when the entry is absent.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import bz.ParameterCollector;
import bz.ParameterException;

import zone.bi.mobile.fingerprint.api.ParameterType;

public class DeveloperToolsChecker extends ParameterCollector {

    public final Context context;

    public DeveloperToolsChecker(final Context context) {
        super(ParameterType.DeveloperTools);
        this.context = context;
    }

    @Override
    public Integer collect() throws ParameterException {
        // Any stored value other than 0 or 1, such as 2, is rejected with a ParameterException
        // rather than being passed on.
        final int result = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0);
        // we can only return 0 or 1
        if ((result == 1) || (result == 0)) {
            return result;
        } else { // unknown result
            throw new ParameterException("Unknown result state: " + result);
        }
    }
}
