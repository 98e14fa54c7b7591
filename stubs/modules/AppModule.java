package modules;

import android.content.Context;

/** The application-context module BaseApplication creates with the application itself. */
public final class AppModule extends appcontext.ApplicationContextModule {
    public AppModule(Context application) {
        super(application);
    }
}
