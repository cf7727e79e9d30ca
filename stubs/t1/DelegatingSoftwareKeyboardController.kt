// Stand-in for compose ui's DelegatingSoftwareKeyboardController (ac.ui.platform): the keyboard goes through the input service [a].
package t1

/**
 * Lacks show and hide, which Compose's controller passes to the input service.
 */
class DelegatingSoftwareKeyboardController(@JvmField val a: g2.TextInputService)
