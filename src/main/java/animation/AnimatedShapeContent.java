/*
 * Holds a shape's animatable transform and appearance values, each set once by the constructor. It
 * also has a mutable ready flag that starts false. toContent returns null for any input, so this
 * model builds no animation node itself.
 */
package animation;

import content.AnimationNode;

import app.cues.CueList;

import drawing.AnimationHost;
import drawing.AnimationLayer;

import layers.AnimationContext;

import model.ContentModel;

public final class AnimatedShapeContent implements ContentModel {
    public final AnimatableValue animatable;
    public final PathValueFactory position;
    public final GroupDataFactory size;
    public final PathValueFactory rotation;
    public final GroupDataFactory opacity;
    public final GroupDataFactory scale;
    public final GroupDataFactory skew;
    public final GroupDataFactory skewAxis;
    /**
     * This is the only non-final field. The constructor sets it to false, and nothing in this
     * class changes it afterwards.
     */
    public boolean ready;
    public final CueList name;

    public AnimatedShapeContent() {
        // The no-argument form leaves every part null, so any code that reads these fields must
        // allow for null.
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatedShapeContent(CueList namePathValue, AnimatableValue animatableValuePathValue,
                                PathValueFactory position, GroupDataFactory size,
                                PathValueFactory rotation, GroupDataFactory opacity,
                                GroupDataFactory scale, GroupDataFactory skew, GroupDataFactory skewAxis) {
        this.ready = false;
        this.name = namePathValue;
        this.animatable = animatableValuePathValue;
        this.position = position;
        this.size = size;
        this.rotation = rotation;
        this.opacity = opacity;
        this.scale = scale;
        this.skew = skew;
        this.skewAxis = skewAxis;
    }

    @Override
    public final AnimationNode toContent(AnimationHost host, AnimationLayer animationLayer, AnimationContext context) {
        // Returns null whatever host, layer and context are passed, so a caller must handle the
        // absence of a node.
        return null;
    }
}
