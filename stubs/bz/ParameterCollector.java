// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

import zone.bi.mobile.fingerprint.api.ParameterType;

/** Collects one device parameter; a collector overrides collect() or collectValue(). */
public abstract class ParameterCollector {
    public final ParameterType type;

    protected ParameterCollector(ParameterType type) {
        this.type = type;
    }

    public Object collect() {
        return collectValue();
    }

    public Object collectValue() {
        throw new ParameterException("No value for " + type);
    }
}
