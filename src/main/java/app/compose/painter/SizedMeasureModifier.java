/*
 * Layout step that records the constraints of each measure pass and lets callers wait on them.
 * measure stores the incoming constraints in sizeFlow, measures the child with the same
 * constraints and sizes itself to the child. observeSize returns the first value of a
 * ConstraintsFlow over that flow.
 */
package app.compose.painter;

import app.collections.DefaultPlacement;
import app.compose.PlaceableLambda;
import app.flow.FlowUtils;
import app.flow.FragmentHost;
import app.layout.size.SizeFlowProvider;
import app.measure.LayoutMeasurePolicy;
import app.measure.Measurable;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.Placeable;
import app.size.Continuation;
import app.unit.Constraints;

public final class SizedMeasureModifier implements SizeFlowProvider, LayoutMeasurePolicy {

    public final FragmentHost sizeFlow;

    public SizedMeasureModifier() {
        // The flow starts from zero-sized constraints until the first measure pass.
        FragmentHost fragmentHostC = FlowUtils.create(new Constraints(ZeroConstants.ZERO_SIZE));
        this.sizeFlow = fragmentHostC;
    }

    @Override
    public final Object observeSize(Continuation continuation) {
        return FlowUtils.first(new ConstraintsFlow(this.sizeFlow, 0), continuation);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        FragmentHost fragmentHost = this.sizeFlow;
        Constraints constraints = new Constraints(j);
        // Stored before the child is measured, so a waiting observer sees this pass's constraints.
        fragmentHost.set(null, constraints);
        Placeable placeableMeasure = measurable.measure(j);
        // Takes exactly the child's width and height and reports no alignment lines.
        return measureScope.layout(placeableMeasure.width, placeableMeasure.height, DefaultPlacement.EMPTY_ALIGNMENT_LINES, new PlaceableLambda(placeableMeasure, 5));
    }
}
