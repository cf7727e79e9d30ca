package animation;

import app.player.BasePlayerWrapper;

import java.util.List;

import sampling.SampleIterator;
import sampling.SampleVectorIterator;

public final class GroupDataFactory extends BasePlayerWrapper {
    @Override
    public final SampleIterator createIterator() {
        // legacyPlayer is cast to List here, so a non-null one that is not a List fails only when an
        // iterator is built.
        return new SampleVectorIterator((List) this.legacyPlayer);
    }

    public GroupDataFactory(Object obj, int i) {
        super(obj, i);
    }
}
