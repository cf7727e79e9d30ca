// Stand-in for Compose's internal pointer event under a renamed name (C): each pointer id and whether it is down.
package support

import collection.LongMap

class PointerEvent(@JvmField val changes: LongMap<Boolean>)
