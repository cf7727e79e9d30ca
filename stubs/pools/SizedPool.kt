// AndroidX core's Pools.SimplePool under a renamed name; the real class does the work.
package pools

import androidx.core.util.Pools

class SizedPool(maxPoolSize: Int) : Pools.SimplePool<Any>(maxPoolSize)
