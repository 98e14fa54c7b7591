/*
 * Declares a final class with no fields, methods or constructors.
 */
package azul.storage.database;

public final class DatabaseModule {
}
