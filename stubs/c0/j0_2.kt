// compose foundation's LazySaveableStateHolder under a shrunk name: the lazy-layout state holder stand-in.
package c0

typealias j0_2 = lazylayout.StateHolder
