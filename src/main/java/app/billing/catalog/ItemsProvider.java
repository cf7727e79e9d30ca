/*
 * Singleton module provider whose modules() always returns the same static ITEMS list, built once
 * at class load from PlaylistModule.INSTANCE.
 */
package app.billing.catalog;

import billing.subscription.v_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import xl.d_2;

public final class ItemsProvider implements modules.ModuleProvider {
  @NotNull
  public static final ItemsProvider INSTANCE = new ItemsProvider();
  @NotNull
  public static final List ITEMS = v_2.n(d_2.o(PlaylistModule.INSTANCE));

  @NotNull
  @Override
  public final List modules() {
    return ITEMS;
  }
}
