/*
 * A callback that receives a view's display; as a fun interface, it can be given as a lambda.
 */
package screen

import android.view.Display

/** Takes the display a view is shown on. */
fun interface DisplayConsumer {
    fun accept(display: Display)
}
