// Stand-in for ExoPlayer's obfuscated bundle creator (outside code, not available here).
package n2;

import android.os.Bundle;

public interface g {
    h_2 fromBundle(Bundle bundle);
}
