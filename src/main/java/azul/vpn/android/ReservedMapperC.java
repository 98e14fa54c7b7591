/*
 * Empty public class that declares no fields, methods or constructors and holds no state.
 */
package azul.vpn.android;

public class ReservedMapperC {
}
