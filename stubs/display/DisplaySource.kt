// Stand-in for a display source (AX, outside code that can't be had here).
package display

import screen.DisplayConsumer

/** Hands its display to a consumer. */
interface DisplaySource {

    fun provideDisplay(consumer: DisplayConsumer)
}
