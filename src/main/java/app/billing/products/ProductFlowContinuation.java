package app.billing.products;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductFlowContinuation extends vj.c_2 {
  public Object result;
  public int label;
  public final SubscriptionPlanLoader owner;

  public ProductFlowContinuation(@NotNull SubscriptionPlanLoader planLoader, @Nullable vj.c_2 completion) {
    super(completion);
    this.owner = planLoader;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // Sets the sign bit of label so loadPlans can tell a resumption from a first call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadPlans(this);
  }
}
