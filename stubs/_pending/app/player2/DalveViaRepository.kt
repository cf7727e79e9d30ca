// PENDING (temporary): the class dalvevia/di's index 0 builds from the context; nothing in the first commit defines or reads it, so it is not registered (only DalveViaModule.VIEW_MODEL is).
package app.player2

import android.content.Context

class DalveViaRepository(context: Context)
