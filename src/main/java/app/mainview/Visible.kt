package app.mainview

import app.nav.core.BottomSheet
import navigation.BottomBarItem

/**
 * A shown bottom sheet. Items are a Set, so a repeated effect appears once.
 */
data class Visible(
    val items: Set<BottomBarItem>
) : BottomSheet()
