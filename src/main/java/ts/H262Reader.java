/*
 * Holds only the closed caption reader given at construction.
 */
package ts;

public class H262Reader implements ElementaryStreamReader {
    public final ClosedCaptionReader captions;

    public H262Reader(ClosedCaptionReader captions) {
        this.captions = captions;
    }
}
