// Stand-in for RxJava 2's RxJavaPlugins under its obfuscated name (a.a_2): T(error) reports an error
// that nothing handled to the thread's uncaught handler, as the default handler does, but without
// first printing its stack trace.
package a;

public final class a_2 {
    private a_2() {}

    public static void T(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) handler.uncaughtException(thread, error);
    }
}
