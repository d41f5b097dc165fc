package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    // ISO-639 language codes are plain ASCII.
    public static final Charset LANGUAGE = StandardCharsets.US_ASCII;
}
