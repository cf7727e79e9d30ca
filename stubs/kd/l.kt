// Stand-in for merged library helpers under a shrunk name (here kotlinx.serialization's buildSerialDescriptor).
package kd

object l {

    /** Builds a descriptor named [serialName] of [kind]: [builderAction] adds its elements. */
    @JvmStatic
    fun f(
        serialName: String,
        kind: dl.l,
        typeParameters: Array<dl.g_2>,
        builderAction: (dl.a_2) -> Unit,
    ): dl.g_2 {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val builder = dl.a_2(serialName)
        builderAction(builder)
        return dl.h_2(
            serialName,
            kind,
            builder.elementNames.toTypedArray(),
            builder.elementDescriptors.toTypedArray(),
        )
    }
}
