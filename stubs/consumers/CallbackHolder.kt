// Stand-in for an Rx operator's callback holder under a renamed name (I).
package consumers

class CallbackHolder(@JvmField val callback: Any?)
