/*
 * Singleton function object that passes any state to ImportFailure.mapState.
 */
package app.state

import importer.ImportFailure

object StateMapper : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return ImportFailure.mapState(it)
    }
}
