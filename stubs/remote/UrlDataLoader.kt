// Stand-in for Glide's UrlLoader (I, outside code that can't be had here).
package remote

import app.dispatch.TypedHolder
import models.DataLoader

/** Loads URLs through [loader]. */
class UrlDataLoader(@JvmField val loader: TypedHolder) : DataLoader
