// Stand-in for Lottie's ContentModel under a renamed name (I): a parsed shape part that may give a content node.
package model

import content.AnimationNode
import drawing.AnimationHost
import drawing.AnimationLayer
import layers.AnimationContext

interface ContentModel {
    fun toContent(host: AnimationHost, animationLayer: AnimationLayer, context: AnimationContext): AnimationNode?
}
