package chars.range

public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {
    public override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            // Two empty ranges are equal regardless of their bounds
            if (first > last && other.first > other.last) return true
            return first == other.first && last == other.last
        }
        return false
    }

    public override fun hashCode(): Int {
        // Every empty range hashes to -1, which agrees with equals. 'a'..'c' gives 97 * 31 + 99 =
        // 3106.
        return if (first > last) -1 else first.code * 31 + last.code
    }

    public override fun toString(): String {
        return "$first..$last"
    }

    public operator fun contains(c: Char): Boolean {
        // Both bounds are included. An empty range, with first above last, contains nothing.
        return first <= c && c <= last
    }

    public companion object {
        init {
            // An empty range is built during class initialisation and not kept
            CharRange(1.toChar(), 0.toChar())
        }
    }
}
