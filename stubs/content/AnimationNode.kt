// Stand-in for Lottie's Content under a renamed name (I): a drawable part of a layer.
package content

/**
 * Unlike Lottie's Content, it declares no getName or setContents.
 */
interface AnimationNode
