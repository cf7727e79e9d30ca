// Stand-in for Compose foundation's MutatePriority under a renamed name (C).
package mutation

enum class InputPriority { Default, UserInput, PreventUserInput }
