package app.compose.painter;

import java.util.List;

import app.collections.DefaultPlacement;
import app.measure.MeasurePolicy;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.unit.Constraints;

public final class EmptyMeasurePolicy implements MeasurePolicy {

    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        int maxWidth = Constraints.getMaxWidth(j);
        int maxHeight = Constraints.getMaxHeight(j);
        ComposeAction1 placement = ComposeAction1.EMPTY;
        return measureScope.layout(maxWidth, maxHeight, DefaultPlacement.EMPTY_ALIGNMENT_LINES, placement);
    }
}
