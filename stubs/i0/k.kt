// Stand-in for compose foundation's OffsetProvider under a shrunk name (ac.foundation.text.selection): where a selection handle's popup sits; nothing is placed here.
package i0

interface k
