// Stand-in: the renamed name of compose foundation's LazyLayoutItemContentFactory (c0.p_2).
package app.compose.lambdas

typealias KeyMapper = c0.p_2
