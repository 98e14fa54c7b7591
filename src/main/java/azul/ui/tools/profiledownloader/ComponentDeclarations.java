/*
 * Groups two empty nested declarations: an abstract Component class and a Builder class.
 */
package azul.ui.tools.profiledownloader;

public final class ComponentDeclarations {


public abstract static class Component {}



public static final class Builder {}
}
