package ts;

import java.util.List;

// Caption reader; type 0 reads captions from SEI messages (H.264/H.265), type 1 from user data (H.262/H.263).
public class ClosedCaptionReader {
    public final int type;
    public final List<?> formats;

    public ClosedCaptionReader(int type, List<?> formats) {
        this.type = type;
        this.formats = formats;
    }
}
