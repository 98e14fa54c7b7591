/*
 * Declares an empty final class with no fields or methods.
 */
package azul.base;

public final class EmptyHolder {
}
