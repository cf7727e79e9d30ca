/*
 * Abstract subtype of FontLoader that adds no members of its own.
 */
package auth;

import app.billing.reducers.FontLoader;

public abstract class AuthDestination extends FontLoader {
}
