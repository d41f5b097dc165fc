/*
 * Bundles the two encoder tables, the fallback encoder and the null-field flag that
 * JsonValueWriter's constructor takes as separate arguments; the maps are held as passed in.
 */
package encoding;

import java.util.Map;

public class EncoderConfig {
    public final Map<Class<?>, Encoder<?>> objectEncoders;
    public final Map<Class<?>, Encoder<?>> valueEncoders;
    public final Encoder<Object> fallbackEncoder;
    public final boolean ignoreNullValues;

    public EncoderConfig(Map<Class<?>, Encoder<?>> objectEncoders, Map<Class<?>, Encoder<?>> valueEncoders,
            Encoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
