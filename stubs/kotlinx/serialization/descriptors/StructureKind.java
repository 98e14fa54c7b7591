// Stand-in for kotlinx.serialization's StructureKind (kotlinx.serialization is not on the class path):
// the kinds CLASS and OBJECT.
package kotlinx.serialization.descriptors;

import app.serialization.internal.SerialKind;

public final class StructureKind extends SerialKind {
    public static final StructureKind CLASS = new StructureKind("CLASS");
    public static final StructureKind OBJECT = new StructureKind("OBJECT");

    private final String name;

    private StructureKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
