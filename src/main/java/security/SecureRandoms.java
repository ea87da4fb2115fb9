/*
 * One shared SecureRandom for the packet builders.
 */
package security;

import java.security.SecureRandom;

public final class SecureRandoms {
    public static final SecureRandom shared = new SecureRandom();

    public static SecureRandom get() {
        return shared;
    }
}
