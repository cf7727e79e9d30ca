/*
 * Contract for an animated value: it builds a sample iterator, lists its keyframes and reports
 * whether it is static.
 */
package animation;

import java.util.List;

import sampling.SampleIterator;

public interface AnimatableValue {
    SampleIterator createIterator();

    List getKeyframes();

    boolean isStatic();
}
