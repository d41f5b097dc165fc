/*
 * Serves every entry from the wrapped map's entrySet, so AbstractMap's get scans entries linearly
 * and its put throws UnsupportedOperationException.
 */
package dsl;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

// Read-only view of a message's string tags.
public class StringTags extends AbstractMap<String, String> {
    private final Map<String, String> map;

    public StringTags(Map<String, String> map) {
        this.map = map;
    }

    @Override
    public Set<Entry<String, String>> entrySet() {
        return map.entrySet();
    }
}
