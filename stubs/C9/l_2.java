// Stand-in for Okio's ByteString under its obfuscated name (C9.l_2): immutable bytes, with the UTF-8
// text they were made from kept in c.
package C9;

public class l_2 {
    public final byte[] b;
    public String c;

    public l_2(byte[] data) {
        this.b = data;
    }
}
