/*
 * Holds two ProductMapper instances as final fields so that callers can pass both mapping
 * strategies together.
 */
package app.billing.products;

import org.jetbrains.annotations.NotNull;

public final class MapperPair {
  @NotNull
  public final ProductMapper first;
  @NotNull
  public final ProductMapper second;

  public MapperPair(@NotNull ProductMapper first, @NotNull ProductMapper second) {
    super();
    this.first = first;
    this.second = second;
  }
}
