/*
 * Marker interface that extends t0.b_2 and adds no members.
 */
package azul.checker.workmanager;

public interface SetTimeWorkerBinding extends t0.b_2 {
}
