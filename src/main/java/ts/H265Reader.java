/*
 * Holds only the closed caption reader passed at construction.
 */
package ts;

public class H265Reader implements ElementaryStreamReader {
    public final ClosedCaptionReader captions;

    public H265Reader(ClosedCaptionReader captions) {
        this.captions = captions;
    }
}
