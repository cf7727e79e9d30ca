package app.player2

import android.content.Context

/**
 * What dalvevia/di's definition 0 builds from the context. Nothing reads it, so it holds nothing
 * else, and it is not registered (only DalveViaModule.VIEW_MODEL is).
 */
class DalveViaRepository(context: Context)
