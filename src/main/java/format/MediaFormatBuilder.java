/*
 * Collects mutable public format fields that the MediaFormat constructor reads.
 */
package format;

import java.util.List;

public class MediaFormatBuilder {
    public String sampleMimeType;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
