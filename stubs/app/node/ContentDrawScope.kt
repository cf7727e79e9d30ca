// Stand-in for Compose's ContentDrawScope under a renamed name (C).
package app.node

import app.drawscope.DrawScope

class ContentDrawScope(@JvmField val drawScope: DrawScope)
