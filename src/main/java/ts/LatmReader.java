/*
 * Stores the stream language as this reader's single setting.
 */
package ts;

public class LatmReader implements ElementaryStreamReader {
    public final String language;

    public LatmReader(String language) {
        this.language = language;
    }
}
