// Stand-in for the gomobile runtime (go.Seq, shipped in the VPN core's AAR): it only keeps the
// context handed to the Go side; there is no Go side here.
package go;

public final class Seq {
    private static Object context;

    private Seq() {}

    public static void setContext(Object ctx) {
        context = ctx;
    }
}
