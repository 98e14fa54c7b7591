package inject;

/** A provider of an injected value, as the repository factories implement it. */
public interface Provider extends javax.inject.Provider<Object> {
}
