// Compose foundation's text field HandleState under a renamed name (ac.foundation.text): the stand-in app.util.i0_2.
package textfield

typealias HandleState = app.util.i0_2
