/*
 * Shares one SecureRandom, created when the class loads, and getRandom hands back that same static
 * instance on every call.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomHolder {

    public static final SecureRandomHolder instance = new SecureRandomHolder();
    public static final SecureRandom secureRandom = new SecureRandom();

    public final SecureRandom getRandom() {
        return secureRandom;
    }
}
