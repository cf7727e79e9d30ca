// Stand-ins for Lottie's LottieDrawable and LottieComposition under renamed names (I): what a shape part is drawn in and for.
package drawing

interface AnimationHost

interface AnimationLayer
