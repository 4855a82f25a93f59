// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

import zone.bi.mobile.fingerprint.api.ParameterType;

/** A parameter read by this__2(); instanceof__2() gives its value. */
public abstract class a3 extends ParameterCollector {
    protected a3(ParameterType type) {
        super(type);
    }

    public Object instanceof__2() throws k0 {
        return this__2();
    }

    public abstract Object this__2();
}
