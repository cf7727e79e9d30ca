package app.nav.core

/** Whether the main screen shows its bottom bar, and with which items. */
abstract class BottomBar
