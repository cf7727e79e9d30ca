// Stand-in for Lottie's BaseLayer under a renamed name (I): the layer a shape part belongs to.
package layers

interface AnimationContext
