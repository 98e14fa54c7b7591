// Stand-in for kotlinx.serialization's StructureKind under its obfuscated name (e9.i_2): the kinds
// CLASS (b) and OBJECT (e).
package e9;

import app.serialization.internal.SerialKind;

public final class i_2 extends SerialKind {
    public static final i_2 b = new i_2("CLASS");
    public static final i_2 e = new i_2("OBJECT");

    private final String name;

    private i_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
