package app.state

import billing.purchase.ImportFailure

/**
 * Function object form of ImportFailure.mapState, usable where a lambda is expected.
 */
object StateMapper : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return ImportFailure.mapState(it)
    }
}
