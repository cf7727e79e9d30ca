package app.nav.routes;

/**
 * The set of routes the bottom bar offers; RouteSet is the one.
 */
public interface RouteIndex {
}
