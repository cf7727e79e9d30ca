// Guava's Preconditions (checkNotNull with a name) under a renamed package; the real Guava does the work.
package checks

typealias Preconditions = com.google.common.base.Preconditions
