// Lottie's LottieComposition under a renamed name (the real Lottie parses it).
package app.animation.model

typealias AnimationComposition = com.airbnb.lottie.LottieComposition
