// Koin's Qualifier under a renamed package; the real class.
package vm

typealias Qualifier = org.koin.core.qualifier.Qualifier
