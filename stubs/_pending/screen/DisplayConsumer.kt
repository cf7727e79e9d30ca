// Pending (app's own logic, to be written in src/main/java): takes the display a source provides.
package screen

import android.view.Display

fun interface DisplayConsumer {

    fun accept(display: Display)
}
