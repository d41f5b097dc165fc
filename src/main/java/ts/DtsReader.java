/*
 * Stores the stream language as this elementary stream reader's only setting.
 */
package ts;

public class DtsReader implements ElementaryStreamReader {
    public final String language;

    public DtsReader(String language) {
        this.language = language;
    }
}
