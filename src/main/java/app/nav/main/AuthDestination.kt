package app.nav.main

import app.nav.core.Destination

/** Start at sign-in: nobody is signed in. */
data object AuthDestination : Destination()
