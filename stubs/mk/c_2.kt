// Stand-in for kotlin.time's DurationUnit under a shrunk name (kotlin stdlib, merged away by R8).
package mk

typealias c_2 = kotlin.time.DurationUnit
