package app.nav.routes;

/**
 * Sets up the bottom-bar routes when its class is loaded; RouteRegistryInit is the one.
 */
public interface RouteModule {
}
