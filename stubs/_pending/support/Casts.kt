// PENDING (temporary): the cast check BillingReducer's mode 0 calls before it throws; replaced when that mode's owner brings it in.
package support

object Casts {
    fun verify(value: Any?) {
    }
}
