package app.compose

data class DensityConstraints(
    @JvmField val density: q1.b1_2,
    @JvmField val constraints: Long
) : a0.v_2 {

    /**
     * Equality checks density first, then compares constraints through m2.Constraints.b rather than plain
     * Long equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityConstraints) return false
        if (density != other.density) return false
        return m2.Constraints.b(constraints, other.constraints)
    }

    // The string form carries the scope implementation's name, not this class's.
    override fun toString(): String =
        "BoxWithConstraintsScopeImpl(density=$density, constraints=${m2.Constraints.k(constraints)})"
}
