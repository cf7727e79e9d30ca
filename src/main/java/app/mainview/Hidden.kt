package app.mainview

import app.nav.core.BottomBar

/** No bottom bar. */
data object Hidden : BottomBar()
