/*
 * Its holder's static initializer builds one instance when the holder class loads and keeps no
 * reference to it.
 */
package azul.checker.workmanager;

public final class UserUsageWorkerComponent {

    public static final class UserUsageWorkerComponentHolder {
        static {
            new UserUsageWorkerComponent();
        }
    }
}
