/*
 * Container for the nested Listener interface, which declares no members.
 */
package app.network;

public final class SocketOptions {

    public interface Listener {
    }

}
