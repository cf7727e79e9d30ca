/*
 * Holds a single searching flag that starts as false.
 */
package app.nav.routes;

import tk.f1_2;
import tk.t0_2;

public final class SearchState {

    public final f1_2 searching = t0_2.c(Boolean.FALSE);
}
