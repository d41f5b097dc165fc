package factory;

import inject.InstanceProvider;

// Factory of the transport's store parts; kind picks the part built from the context.
public class TaggedFactory {
    public final InstanceProvider input;
    public final int kind;

    public TaggedFactory(InstanceProvider input, int kind) {
        this.input = input;
        this.kind = kind;
    }
}
