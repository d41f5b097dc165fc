package proto;

public class TagsBuilder {
    public Tags instance;

    public TagsBuilder(Tags instance) {
        this.instance = instance;
    }

    // Before a change, a built instance is replaced by a mutable copy that shares its (immutable) map.
    public void copyOnWrite() {
        if (!instance.mutable) {
            Tags copy = new Tags(true);
            copy.stringTags = instance.stringTags;
            instance = copy;
        }
    }
}
