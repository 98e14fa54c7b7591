package broadcast;

/** Entry-point marker of the hand-written Hilt graph; it declares no bindings. */
public interface BroadcastInjector {
}
