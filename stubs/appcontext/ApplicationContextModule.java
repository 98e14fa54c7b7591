package appcontext;

import android.content.Context;

/**
 * Hilt's ApplicationContextModule, whose provideContext() Hilt keeps package-private: the component
 * reads the application context from it.
 */
public class ApplicationContextModule {
    public final Context context;

    public ApplicationContextModule(Context context) {
        this.context = context;
    }
}
