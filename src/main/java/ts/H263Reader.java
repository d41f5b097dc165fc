/*
 * Keeps only the closed caption reader passed to its constructor.
 */
package ts;

public class H263Reader implements ElementaryStreamReader {
    public final ClosedCaptionReader captions;

    public H263Reader(ClosedCaptionReader captions) {
        this.captions = captions;
    }
}
