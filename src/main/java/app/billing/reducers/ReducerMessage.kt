package app.billing.reducers

/** A message to BillingReducer mode 0. */
abstract class ReducerMessage
