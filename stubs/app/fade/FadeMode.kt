// Stand-in for lottie-compose's LottieCancellationBehavior under a renamed name: on cancellation, stop at once or finish the current iteration.
package app.fade

enum class FadeMode { IMMEDIATE, FINISH_ITERATION }
