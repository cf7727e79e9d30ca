/*
 * Singleton with type-based equality. Any SignInDestination equals any other, every instance
 * shares one fixed hash, and it prints as "SignIn".
 */
package auth;

import app.billing.reducers.FontLoader;

public final class SignInDestination extends FontLoader {
    public static final SignInDestination INSTANCE = new SignInDestination();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class has no state, so the type check alone decides equality.
        if (!(obj instanceof SignInDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 80407203;
    }

    @Override
    public final String toString() {
        return "SignIn";
    }
}
