package app.channels

class ChannelGroup(val name: String) {

    // A group never carries domain meta, so only the name takes part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelGroup) return false
        if (name != other.name) return false
        return true
    }

    /**
     * Equal names give equal hashes, which keeps this consistent with equals.
     */
    override fun hashCode(): Int = name.hashCode() * 31

    override fun toString(): String = "ChannelGroup(name=$name, domainMeta=null)"

}
