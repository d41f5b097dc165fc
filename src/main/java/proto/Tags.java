package proto;

// A tags message; a built (immutable) one is never changed, builders copy it first.
public class Tags {
    public TagMap stringTags = TagMap.EMPTY;
    final boolean mutable;

    public Tags(boolean mutable) {
        this.mutable = mutable;
    }
}
