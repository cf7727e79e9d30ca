// Stand-in for a compose merged (R8) lambda class under a shrunk name: a function of no arguments (a dialog's onDismissRequest here).
package b1

abstract class b_2 : () -> Unit
