// Stand-in: the renamed name w.AnimatableValue for compose animation-core's Animatable (w.c_2).
package w

typealias AnimatableValue = c_2
