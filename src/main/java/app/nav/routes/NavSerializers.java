package app.nav.routes;

import m0.g0_2;
import m0.q0_2;

public abstract class NavSerializers {

    public static final g0_2 navSerializer;

    static {
        // Built once when the class is initialized, pairing PRIMARY with q0_2.e.
        navSerializer = new g0_2(NavTypes.PRIMARY, q0_2.e);
    }
}
