// Stand-in for compose animation's EnterExitState under a shrunk name (ac.animation).
package v

enum class u_2 { PreEnter, Visible, PostExit }
