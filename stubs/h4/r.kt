// Stand-in for a lifecycle type under a shrunk name (ax.lifecycle) that only the em.b_2 restarts name (ComposableWrapper kinds 6 and 7).
package h4

interface r
