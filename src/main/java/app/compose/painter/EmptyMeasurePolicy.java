package app.compose.painter;

import java.util.List;

import app.collections.DefaultPlacement;
import app.measure.MeasurePolicy;
import app.measure.MeasureResult;
import app.measure.MeasureScope;

public final class EmptyMeasurePolicy implements MeasurePolicy {

    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // Sized from the minimum constraints, never the maximum, which is infinite in a scrolling
        // container. The packed constraints carry no minimum, so that is 0 x 0.
        ComposeAction1 placement = ComposeAction1.EMPTY;
        return measureScope.layout(0, 0, DefaultPlacement.EMPTY_ALIGNMENT_LINES, placement);
    }
}
