// Compose foundation's text field HandleState under a renamed name (ac.foundation.text).
package textfield

enum class HandleState { None, Selection, Cursor }
