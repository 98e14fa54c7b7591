// Stand-in for AndroidX Activity's back handling under an invented name: told of back events.
package back;

public interface BackHandler {
    void handleOnBackPressed();
}
