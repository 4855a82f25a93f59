// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

import zone.bi.mobile.fingerprint.api.ParameterType;

/** A parameter with a second way to get a value when the first one fails. */
public abstract class FingerprintParameter extends ParameterCollector {
    protected FingerprintParameter(ParameterType type) {
        super(type);
    }

    @Override
    public Object collect() {
        try {
            return collectValue();
        } catch (ParameterException e) {
            return collectAlternativeValue();
        }
    }

    public Object collectAlternativeValue() {
        throw new ParameterException("No alternative value for " + type);
    }
}
