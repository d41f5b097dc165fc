package ts;

import java.util.List;

// Reads timed metadata (ID3), or DVB subtitles when given their formats.
public class MetadataReader implements ElementaryStreamReader {
    public final List<?> formats;

    public MetadataReader() {
        this(null);
    }

    public MetadataReader(List<?> formats) {
        this.formats = formats;
    }
}
