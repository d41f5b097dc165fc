/*
 * Carries a format's sample mime type, language, accessibility channel and initialization data in
 * final fields, read from a MediaFormatBuilder's public fields when constructed.
 */
package format;

import java.util.List;

public final class MediaFormat {
    public final String sampleMimeType;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    /**
     * The initialization data list is assigned by reference, so later changes to the builder's
     * list also show here.
     */
    public MediaFormat(MediaFormatBuilder builder) {
        sampleMimeType = builder.sampleMimeType;
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        initializationData = builder.initializationData;
    }
}
