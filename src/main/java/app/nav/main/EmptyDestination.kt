package app.nav.main

import app.nav.core.Destination

/** Start empty: the signed-in user has no TV groups yet. */
data object EmptyDestination : Destination()
