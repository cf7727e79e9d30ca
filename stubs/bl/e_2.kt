// Stand-in name for kotlinx.serialization's @Serializable (the real annotation, under its R8 name).
package bl

typealias e_2 = kotlinx.serialization.Serializable
