/*
 * Keeps the stream language, the only value this reader takes.
 */
package ts;

public class MpegAudioReader implements ElementaryStreamReader {
    public final String language;

    public MpegAudioReader(String language) {
        this.language = language;
    }
}
