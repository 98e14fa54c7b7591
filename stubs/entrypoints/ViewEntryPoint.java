package entrypoints;

/** Entry-point marker of the hand-written Hilt graph; it declares no bindings. */
public interface ViewEntryPoint {
}
