/*
 * Empty final class with no fields, constructors or methods.
 */
package azul.checker.workmanager;

public final class ResetSetTimeWorkerComponent {

}
