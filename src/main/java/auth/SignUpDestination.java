/*
 * Singleton with type-based equality. Any SignUpDestination equals any other, every instance
 * shares one fixed hash, and it prints as "SignUp".
 */
package auth;

import app.billing.reducers.FontLoader;

public final class SignUpDestination extends FontLoader {
    public static final SignUpDestination INSTANCE = new SignUpDestination();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class has no state, so the type check alone decides equality.
        if (!(obj instanceof SignUpDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 80407577;
    }

    @Override
    public final String toString() {
        return "SignUp";
    }
}
