package app.mainview

import app.nav.core.BottomSheet

/** No bottom bar. */
data object Hidden : BottomSheet()
