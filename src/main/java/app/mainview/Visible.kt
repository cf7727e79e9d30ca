package app.mainview

import app.nav.core.BottomBar
import navigation.BottomBarItem

/**
 * A shown bottom bar. Items are a Set, so a repeated item appears once.
 */
data class Visible(
    val items: Set<BottomBarItem>
) : BottomBar()
