package app.nav.routes;

import m0.g0_2;
import m0.StructuralEqualityPolicy;

public abstract class AltNavSerializers {

    public static final g0_2 altNavSerializer;

    static {
        // Built once when the class is initialized, pairing SECONDARY with StructuralEqualityPolicy.e.
        altNavSerializer = new g0_2(NavTypes.SECONDARY, StructuralEqualityPolicy.e);
    }
}
