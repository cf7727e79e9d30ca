/*
 * Combines two group data factories into one animatable value. Its samples come from a split
 * iterator built over the vector iterators of both factories. It has no keyframes of its own, and
 * it is static only when both parts are.
 */
package animation;

import java.util.List;

import sampling.SampleIterator;
import sampling.SampleSplitIterator;
import sampling.SampleVectorIterator;

public final class AnimatableSplitDimensionPath implements AnimatableValue {
    public final GroupDataFactory first;
    public final GroupDataFactory second;

    public AnimatableSplitDimensionPath(GroupDataFactory first, GroupDataFactory second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final SampleIterator createIterator() {
        SampleIterator firstSamples = this.first.createIterator();
        SampleIterator secondSamples = this.second.createIterator();
        // Both casts hold because GroupDataFactory.createIterator always builds a
        // SampleVectorIterator. They are needed because the split iterator takes vector iterators,
        // not plain sample iterators.
        SampleVectorIterator vectorSamples = (SampleVectorIterator) firstSamples;
        SampleVectorIterator vectorSamples2 = (SampleVectorIterator) secondSamples;
        return new SampleSplitIterator(vectorSamples, vectorSamples2);
    }

    @Override
    public final List getKeyframes() {
        // The keyframes stay inside the two factories, so callers must use createIterator; every
        // call here throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.first.isStatic() && this.second.isStatic();
    }
}
