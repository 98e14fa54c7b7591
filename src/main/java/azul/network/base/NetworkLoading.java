/*
 * Result states with no payload, each held as one shared instance, so a state can be compared by
 * identity.
 */
package azul.network.base;

public abstract class NetworkLoading extends NetworkResult.Loading {

    // Collectors test the loading state as Active or InProgress; Idle follows it when a call is done.
    public interface Active {
    }

    public interface InProgress {
    }

    public static final class Loading extends NetworkLoading implements Active, InProgress {
        public static final Loading instance = new Loading();

    }

    public static final class Failure extends NetworkLoading {

        public static final Failure instance = new Failure();
    }

    public static final class Idle extends NetworkLoading {
        public static final Idle instance = new Idle();
    }

}
