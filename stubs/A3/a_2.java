// Stand-in for Tink's EngineWrapper under its obfuscated name (A3.a_2): gets a JCE engine instance
// by algorithm, from a given provider or the default ones.
package A3;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface a_2 {
    Object a(String algorithm, Provider provider) throws GeneralSecurityException;
}
