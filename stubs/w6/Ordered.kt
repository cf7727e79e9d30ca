// Stand-in for two shrunk (R8) library classes that a comparator orders by one field (outside code).
package w6

class c_2(@JvmField val b: Int)

class d_2(@JvmField val a: c_2)
