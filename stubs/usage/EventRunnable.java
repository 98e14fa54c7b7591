// Stand-in for AndroidX lifecycle's ServiceLifecycleDispatcher.DispatchRunnable under an invented name: hands one
// event to the registry, once.
package usage;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class EventRunnable implements Runnable {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean ran;

    public EventRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!ran) {
            registry.handleLifecycleEvent(event);
            ran = true;
        }
    }
}
