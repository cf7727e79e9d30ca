// Stand-in: the renamed name of compose foundation's LazyLayoutItemContentFactory (c0.LazyLayoutItemContentFactory).
package app.compose.lambdas

typealias KeyMapper = c0.LazyLayoutItemContentFactory
