/*
 * Marker interface with no members of its own.
 */
package azul.checker.workmanager;

public interface AddLogWorkerQualifier {
}
