package encoding;

import java.io.IOException;

// Writes one value through the writer: an object encoder adds named fields, a value encoder adds one value.
public interface Encoder<T> {
    void encode(T value, JsonValueWriter writer) throws IOException;
}
