// Stand-in for an obfuscated library interface (R2.b_2): a factory of pipeline sessions.
package R2;

public interface b_2 {
    M2.c_2 createSession(K2.A_2 adapter, K2.l_2 config, S2.a_2 listener);
}
