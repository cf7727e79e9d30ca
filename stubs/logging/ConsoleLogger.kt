// Stand-in for a library's console logger (outside code that can't be had here), held the way
// the app holds it: as a TypedHolder.
package logging

import app.dispatch.TypedHolder

class ConsoleLogger private constructor() {
    companion object {
        @JvmField
        val INSTANCE: TypedHolder = TypedHolder(System.out, 14)
    }
}
