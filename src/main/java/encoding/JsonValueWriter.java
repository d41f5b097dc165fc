/*
 * Streams Java values as JSON through Android's JsonWriter. The one-argument add picks a form by
 * type: strings, booleans and numbers become scalars; collections and arrays become JSON arrays;
 * maps become objects keyed by String.valueOf; any other type goes through an object encoder
 * wrapped in braces, then a value encoder, then the fallback. Encoders call add back on this same
 * writer, so nested values recurse through it.
 */
package encoding;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class JsonValueWriter {
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, Encoder<?>> objectEncoders;
    private final Map<Class<?>, Encoder<?>> valueEncoders;
    private final Encoder<Object> fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, Map<Class<?>, Encoder<?>> objectEncoders,
            Map<Class<?>, Encoder<?>> valueEncoders, Encoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @SuppressWarnings("unchecked")
    public JsonValueWriter add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof String) {
            jsonWriter.value((String) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object o : (Collection<?>) value) add(o);
            jsonWriter.endArray();
        } else if (value.getClass().isArray()) {
            jsonWriter.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) add(Array.get(value, i));
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            // Keys go through String.valueOf, so a null key is written as the name "null" and a
            // numeric key 5 as "5".
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) add(String.valueOf(e.getKey()), e.getValue());
            jsonWriter.endObject();
        } else {
            // Lookup is by exact class, so a subclass of a registered type misses here and falls
            // through to the value encoders or the fallback.
            Encoder<Object> encoder = (Encoder<Object>) objectEncoders.get(value.getClass());
            if (encoder != null) {
                jsonWriter.beginObject();
                encoder.encode(value, this);
                jsonWriter.endObject();
            } else {
                encoder = (Encoder<Object>) valueEncoders.get(value.getClass());
                (encoder != null ? encoder : fallbackEncoder).encode(value, this);
            }
        }
        return this;
    }

    // A named field of the object being encoded; null fields are left out when ignoreNullValues is set.
    public JsonValueWriter add(String name, Object value) throws IOException {
        // When ignoreNullValues is false, a null value still writes its name followed by a JSON
        // null.
        if (value == null && ignoreNullValues) return this;
        jsonWriter.name(name);
        return add(value);
    }

    // Every value add opens is closed before it returns; this pushes the buffered text on without closing the writer.
    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
