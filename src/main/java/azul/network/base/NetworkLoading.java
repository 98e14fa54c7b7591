/*
 * Result states with no payload, each held as one shared instance, so a state can be compared by
 * identity.
 */
package azul.network.base;

public abstract class NetworkLoading extends NetworkResult {

    public static final class Loading extends NetworkLoading {
        public static final Loading instance = new Loading();

    }

    public static final class Failure extends NetworkLoading {

        public static final Failure instance = new Failure();
    }

}
