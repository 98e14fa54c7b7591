// Stand-in for a Cronet-side interface under its obfuscated name (org.chromium.net.c_2): d() opens
// the data as a file channel.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel d() throws IOException;
}
