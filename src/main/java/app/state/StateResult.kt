/*
 * Holds a reducer's output, the next state plus its effects, with value equality over both fields.
 */
package app.state

class StateResult(
    val state: Any?,
    val effects: List<Any?>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateResult) return false

        if (state != other.state) return false
        if (effects != other.effects) return false

        return true
    }

    override fun hashCode(): Int {
        // A null state hashes as 0, which keeps hashing consistent with equals treating two null
        // states as equal.
        var result = state?.hashCode() ?: 0
        result = 31 * result + effects.hashCode()
        return result
    }

    override fun toString(): String {
        return "Return(state=$state, effects=$effects)"
    }
}
