/*
 * Stores the stream language and the kind in final fields that the constructor sets once.
 */
package ts;

// Kind 0 reads AC-3/E-AC-3, kind 1 AC-4.
public class DolbyAudioReader implements ElementaryStreamReader {
    public final String language;
    public final int kind;

    public DolbyAudioReader(String language, int kind) {
        this.language = language;
        this.kind = kind;
    }
}
