// Stand-in: the renamed name v0.StateHolder for compose runtime's SaveableStateHolder (the lazy-layout stand-in's).
package v0

typealias StateHolder = lazylayout.SaveableStateHolder
