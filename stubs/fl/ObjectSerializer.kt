// Stand-in for kotlinx.serialization's ObjectSerializer (kx.ser.internal, outside code that can't be had here).
package fl

/**
 * Empty here, unlike kotlinx.serialization's ObjectSerializer, which is a KSerializer.
 */
class ObjectSerializer
