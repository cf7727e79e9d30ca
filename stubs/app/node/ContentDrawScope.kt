// Stand-in for Compose's ContentDrawScope under a renamed name.
package app.node

import app.drawscope.DrawScope

class ContentDrawScope(@JvmField val drawScope: DrawScope)
