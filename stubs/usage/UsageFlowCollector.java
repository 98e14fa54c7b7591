// Stand-in for AndroidX core's LocationManagerCompat listener table under an invented name: the
// location listeners registered through it.
package usage;

public final class UsageFlowCollector {
    public final java.util.Map<Object, Object> listeners = new java.util.WeakHashMap<>();
}
