/*
 * Fingerprint parameter of type LocationHash. Its main collection always throws
 * WifiManagerNullException, so the alternative value, the string form of this object's hashCode,
 * is what it can supply.
 */
package unnamed;

import bz.FingerprintParameter;

import zone.bi.mobile.fingerprint.api.ParameterType;

public class LocationHashParameter extends FingerprintParameter {
    public LocationHashParameter() {
        super(ParameterType.LocationHash);
    }

    @Override
    public String collectValue() throws WifiManagerNullException {
        throw new WifiManagerNullException("ignored");
    }

    @Override
    public String collectAlternativeValue() {
        return String.valueOf(hashCode());
    }
}
