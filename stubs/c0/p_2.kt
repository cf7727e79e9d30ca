// Stand-in for compose foundation's LazyLayoutItemContentFactory under a shrunk name (ac.foundation.lazy.layout): the lazy list stand-in makes item content itself.
package c0

class p_2
