/*
 * Interface declaring no methods; implementing it adds no behaviour.
 */
package azul;

public interface Marker {
}
