/*
 * Mutable list of items with an optional name, which starts null.
 */
package app.navigation;

import java.util.ArrayList;

public final class ItemList {

    public final ArrayList items = new ArrayList();

    public String name;

}
