// Stand-in for compose runtime's ParcelableSnapshotMutableState under its shrunk name (ac.runtime): the same state as d1_2.
package m0

typealias c0_2 = d1_2
