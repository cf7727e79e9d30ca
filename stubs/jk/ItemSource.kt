// Stand-in: the renamed name of a lazy layout's item provider getter (() -> LazyLayoutItemProvider, compose foundation).
package jk

typealias ItemSource = () -> Any?
