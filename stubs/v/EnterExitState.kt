// Stand-in for compose animation's EnterExitState (ac.animation).
package v

enum class EnterExitState { PreEnter, Visible, PostExit }
