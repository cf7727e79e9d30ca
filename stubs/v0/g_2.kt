// compose runtime's SaveableStateHolder under a shrunk name: the saveable state holder stand-in.
package v0

typealias g_2 = lazylayout.SaveableStateHolder
