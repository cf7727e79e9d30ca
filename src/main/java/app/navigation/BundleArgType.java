/*
 * Argument kinds that read and write Bundle values and parse strings. There are four shared
 * instances, and only NULLABLE_STRING_TYPE is created with true.
 */
package app.navigation;

import android.os.Bundle;

public abstract class BundleArgType<T> {

    public static final BundleArgTypeImpl STRING_TYPE = new BundleArgTypeImpl(false, 0);

    public static final BundleArgTypeImpl INT_TYPE = new BundleArgTypeImpl(false, 1);

    public static final BundleArgTypeImpl LONG_TYPE = new BundleArgTypeImpl(false, 2);

    public static final BundleArgTypeImpl NULLABLE_STRING_TYPE = new BundleArgTypeImpl(true, 3);

    public abstract T getValue(Bundle bundle, String str);

    public abstract String getName();

    public abstract T parseValue(String str);

    /**
     * The base version ignores t and returns parseValue(str).
     */
    public T parseValueWithDefault(String str, T t) {
        return this.parseValue(str);
    }

    public abstract void putValue(Bundle bundle, String key, Object value);

    @Override
    public final String toString() {
        return getName();
    }

}
