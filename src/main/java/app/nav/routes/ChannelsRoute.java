/*
 * Singleton "channels" destination in the sealed Route family; every ChannelsRoute equals every
 * other and hashes to one constant, and with no arguments its pattern is just its baseName.
 */
package app.nav.routes;

public final class ChannelsRoute extends Route {

    public static final ChannelsRoute INSTANCE = new ChannelsRoute();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChannelsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -257988298;
    }

    @Override
    public final String baseName() {
        return "channels";
    }

    @Override
    public final String pattern() {
        return "channels";
    }

    @Override
    public final String toString() {
        return "Channels";
    }
}
