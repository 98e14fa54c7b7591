// Stand-in for FirebaseApp's internals under its obfuscated name (S5.h_2): the app context (a), the
// options (c), a()'s check that the app is not deleted, and b(type) for a component.
package S5;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final Context a;
    public final Options c;
    private final Map<Class<?>, Object> components = new HashMap<>();
    private boolean deleted;

    public h_2(Context context, Options options) {
        this.a = context;
        this.c = options;
    }

    public void a() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public Object b(Class<?> type) {
        return components.get(type);
    }

    /** FirebaseOptions: the database URL (a) and the project id (g). */
    public static class Options {
        public final String a;
        public final String g;

        public Options(String databaseUrl, String projectId) {
            this.a = databaseUrl;
            this.g = projectId;
        }
    }
}
