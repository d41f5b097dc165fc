// Stand-in for Cronet's obfuscated upload channel provider org.chromium.net.d (outside library, not available here).
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface d {
    FileChannel a() throws IOException;
}
