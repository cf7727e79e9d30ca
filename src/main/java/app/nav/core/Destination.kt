package app.nav.core

/** Where the main screen starts. */
abstract class Destination
