// Stand-in for Media3's SphericalGLSurfaceView (not available here): its surface state and listeners.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView {
    public final CopyOnWriteArrayList<VideoSurfaceListener> c = new CopyOnWriteArrayList<>();
    public SurfaceTexture i;
    public Surface j;

    public interface VideoSurfaceListener {
        void b();
    }
}
