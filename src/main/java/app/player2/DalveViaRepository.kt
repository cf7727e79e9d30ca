package app.player2

import android.content.Context

/**
 * What dalvevia/di's definition 0 builds from the context. Nothing reads it, so it holds nothing
 * else, and it is not registered (nor is DalveViaModule.VIEW_MODEL: the import's view model comes
 * from app/playlist/di's CHANNEL_DEFINITION).
 */
class DalveViaRepository(context: Context)
