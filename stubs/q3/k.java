// Stand-in for ExoPlayer's obfuscated media source factory (outside code, not available here).
package q3;

import n2.b1_2;

public interface k {
    a_2 a(b1_2 item);
}
