/*
 * Wraps a sample list and uses the type code given at construction to choose which sample iterator
 * to build over it. The list is stored by the base wrapper and cast back to List on each
 * createIterator call.
 */
package animation;

import app.player.BasePlayerWrapper;

import java.util.List;

import sampling.SampleIterator;
import sampling.SampleListIterator;
import sampling.SampleRangeIterator;
import sampling.SampleValueIterator;

public final class PathValueFactory extends BasePlayerWrapper {
    public final int type;

    /**
     * The list is kept as legacyPlayer and cast back to List when an iterator is built.
     */
    public PathValueFactory(List list, int i) {
        // The base wrapper always gets 8 here, whatever i is; the caller's code is kept separately
        // in type.
        super(list, 8);
        this.type = i;
    }

    @Override
    public final SampleIterator createIterator() {
        // Types 0 to 5 each map to a fixed iterator and argument; for example, type 3 gives a
        // SampleListIterator with argument 1. Any other value, including negatives, falls to the
        // default SampleValueIterator with argument 2.
        switch (this.type) {
            case 0:
                return new SampleValueIterator((List) this.legacyPlayer, 0);
            case 1:
                return new SampleListIterator((List) this.legacyPlayer, 0);
            case 2:
                return new SampleValueIterator((List) this.legacyPlayer, 1);
            case 3:
                return new SampleListIterator((List) this.legacyPlayer, 1);
            case 4:
                return new SampleListIterator((List) this.legacyPlayer, 2);
            case 5:
                return new SampleRangeIterator((List) this.legacyPlayer);
            default:
                return new SampleValueIterator((List) this.legacyPlayer, 2);
        }
    }
}
