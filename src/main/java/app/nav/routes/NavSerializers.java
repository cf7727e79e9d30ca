package app.nav.routes;

import m0.g0_2;
import m0.StructuralEqualityPolicy;

public abstract class NavSerializers {

    public static final g0_2 navSerializer;

    static {
        // Built once when the class is initialized, pairing PRIMARY with StructuralEqualityPolicy.e.
        navSerializer = new g0_2(NavTypes.PRIMARY, StructuralEqualityPolicy.e);
    }
}
