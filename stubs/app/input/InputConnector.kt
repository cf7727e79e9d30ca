// Stand-in for Compose's keyboard controller under a renamed name: shows or hides the soft keyboard.
package app.input

interface InputConnector {
    fun show()

    fun hide()
}
