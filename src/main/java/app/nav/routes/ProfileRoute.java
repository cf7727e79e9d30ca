/*
 * Singleton "profile" destination, one of the two subclasses the sealed Route permits; every
 * ProfileRoute equals every other and hashes to one constant, and with no arguments its pattern
 * equals baseName.
 */
package app.nav.routes;

public final class ProfileRoute extends Route {

    public static final ProfileRoute INSTANCE = new ProfileRoute();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1195245693;
    }

    @Override
    public final String baseName() {
        return "profile";
    }

    @Override
    public final String pattern() {
        return "profile";
    }

    @Override
    public final String toString() {
        return "Profile";
    }
}
