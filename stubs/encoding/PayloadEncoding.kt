// Stand-in for Firebase datatransport's Encoding (F): the payload format's name.
package encoding

class PayloadEncoding(@JvmField val name: String)
