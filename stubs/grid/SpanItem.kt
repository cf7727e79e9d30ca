// Stand-in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (AX).
package grid

/**
 * Only the position is kept; RecyclerView's FullSpanItem also holds the gap direction and the
 * per-span gaps.
 */
class SpanItem(@JvmField var position: Int)
