// Compose foundation's MutatePriority under another renamed name.
package mutation

typealias ScrollPriority = InputPriority
