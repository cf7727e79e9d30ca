// Stand-in for a library's string array wrapper (I).
package arrays

class StringArray(@JvmField val values: Array<String?>)
