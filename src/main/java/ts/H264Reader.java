/*
 * Holds a closed caption reader and two flags, one allowing non-IDR keyframes and one for access
 * unit detection, all fixed at construction.
 */
package ts;

public class H264Reader implements ElementaryStreamReader {
    public final ClosedCaptionReader captions;
    public final boolean allowNonIdrKeyframes;
    public final boolean detectAccessUnits;

    public H264Reader(ClosedCaptionReader captions, boolean allowNonIdrKeyframes, boolean detectAccessUnits) {
        this.captions = captions;
        this.allowNonIdrKeyframes = allowNonIdrKeyframes;
        this.detectAccessUnits = detectAccessUnits;
    }
}
