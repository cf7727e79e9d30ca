package app.nav.main

import app.nav.core.Destination

/** Start at the channels: the signed-in user has TV groups. */
data object MainDestination : Destination()
