/*
 * Marker interface that extends t0.b_2 and adds no members.
 */
package azul.checker.workmanager;

public interface StopVPNWorkerBinding extends t0.b_2 {
}
