// Stand-in for Media3's FilterableManifest (M): a manifest keeps only the given stream keys in a copy.
package offline

interface FilterableManifest {
    fun copy(streamKeys: List<*>): Any
}
