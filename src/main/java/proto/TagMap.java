package proto;

import java.util.LinkedHashMap;
import java.util.Map;

// String tag map that is either shared and immutable or a private mutable copy.
public class TagMap extends LinkedHashMap<String, String> {
    public static final TagMap EMPTY = new TagMap(Map.of(), false);

    private final boolean mutable;

    public TagMap(Map<String, String> entries, boolean mutable) {
        super(entries);
        this.mutable = mutable;
    }

    public boolean isMutable() {
        return mutable;
    }

    public TagMap mutableCopy() {
        return new TagMap(this, true);
    }

    @Override
    public String put(String key, String value) {
        if (!mutable) throw new UnsupportedOperationException();
        return super.put(key, value);
    }
}
