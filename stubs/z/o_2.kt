// Stand-in for compose foundation's Interaction under its shrunk name (press and hover interactions are not tracked).
package z

interface o_2
