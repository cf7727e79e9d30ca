// Stand-in for compose foundation's Interaction (press and hover interactions are not tracked).
package z

interface Interaction
