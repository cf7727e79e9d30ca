package app.ui.state

/** A row of a choice list (the theme options). */
typealias ListItem = Item
