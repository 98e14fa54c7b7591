/*
 * Opens an ICMP datagram socket, sets its IP type-of-service value to 16 and prepares a poll
 * descriptor for it, closing the socket before run() returns. setTrafficClass chooses a direct
 * call or reflection based on API level. run() turns each checked failure into an
 * IllegalStateException.
 */
package app.network;

import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class IcmpPinger implements Runnable {

    public static final short pollEvents;

    static {
        // Falls back to 1 when OsConstants.POLLIN reads as 0. The value is narrowed to short
        // because StructPollfd.events is a short.
        int pollIn = OsConstants.POLLIN;
        pollEvents = (short) (pollIn != 0 ? pollIn : 1);
    }

    public static void setTrafficClass(FileDescriptor fd) throws ErrnoException {
        // From API 26 on, the option is set through Os.setsockoptInt instead of reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Os.setsockoptInt(fd, OsConstants.IPPROTO_IP, OsConstants.IP_TOS, 16);
        } else {
            // Before API 26 the method is looked up by name. Any lookup or call failure is logged
            // and swallowed, which leaves the socket with its default TOS.
            try {
                Os.class.getMethod(
                        "setsockoptInt",
                        FileDescriptor.class, Integer.TYPE, Integer.TYPE, Integer.TYPE
                ).invoke(null, fd,
                        OsConstants.IPPROTO_IP, OsConstants.IP_TOS, 16);
            } catch (NoSuchMethodException
                     | InvocationTargetException
                     | IllegalAccessException e) {
                Log.e("p", "Could not setsockOptInt()", e);
            }
        }
    }

    @Override
    public final void run() {
        try {
            FileDescriptor fd = Os.socket(OsConstants.AF_INET, OsConstants.SOCK_DGRAM, OsConstants.IPPROTO_ICMP);
            if (fd.valid()) {
                try {
                    setTrafficClass(fd);
                    StructPollfd pfd = new StructPollfd();
                    pfd.fd = fd;
                    pfd.events = pollEvents;

                } finally {
                    // Runs even when setTrafficClass throws, so the descriptor is closed on both
                    // paths.
                    Os.close(fd);
                }
                return;
            }
            // An invalid descriptor is reported as an IOException and wrapped like the other
            // failures.
            throw new IOException("Invalid FD " + fd.toString());
        } catch (ErrnoException | IOException e) {
            // Runnable.run cannot throw checked exceptions, so ErrnoException and IOException are
            // rethrown unchecked with the cause kept.
            throw new IllegalStateException(e);
        }
    }

    public interface SocketHandler {
    }
}
