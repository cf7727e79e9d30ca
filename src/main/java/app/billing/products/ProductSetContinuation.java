/*
 * Keeps the suspended state of BillingProductRepository.queryProductDetails, namely the resumed
 * result, a state label and a products set. On resumption it re-enters that method with itself as
 * the state and null as the first argument.
 */
package app.billing.products;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductSetContinuation extends vj.c_2 {
  public Object result;
  public int label;
  public final BillingProductRepository owner;
  public Set products;

  public ProductSetContinuation(@NotNull BillingProductRepository billingProductRepository, @Nullable vj.c_2 completion) {
    super(completion);
    this.owner = billingProductRepository;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    // Stores the resumed value before re-entering queryProductDetails with this object as its state.
    this.result = result;
    // Setting the sign bit marks the call that follows as a resumption rather than a first call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.queryProductDetails(null, this);
  }
}
