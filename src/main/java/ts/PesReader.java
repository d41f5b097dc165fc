/*
 * Wraps one elementary stream reader as a payload reader.
 */
package ts;

public class PesReader implements PayloadReader {
    public final ElementaryStreamReader reader;

    public PesReader(ElementaryStreamReader reader) {
        this.reader = reader;
    }
}
