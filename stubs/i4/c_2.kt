// Stand-in for a library type under a shrunk name that only an em.b_2 restart names (ComposableWrapper kind 7).
package i4

class c_2
