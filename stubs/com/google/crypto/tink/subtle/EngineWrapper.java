// Stand-in for Tink's EngineWrapper (Tink is not on the class path; here without its type parameter):
// gets a JCE engine instance by algorithm, from a given provider or the default ones.
package com.google.crypto.tink.subtle;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineWrapper {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
