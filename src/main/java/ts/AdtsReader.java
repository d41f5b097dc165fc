/*
 * Stores an ID3 exposure flag and a language as this elementary stream reader's settings.
 */
package ts;

public class AdtsReader implements ElementaryStreamReader {
    public final boolean exposeId3;
    public final String language;

    public AdtsReader(boolean exposeId3, String language) {
        this.exposeId3 = exposeId3;
        this.language = language;
    }
}
