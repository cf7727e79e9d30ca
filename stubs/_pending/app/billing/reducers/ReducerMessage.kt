// PENDING (temporary): the message type BillingReducer's mode 0 casts to; replaced when that mode's owner brings it in.
package app.billing.reducers

interface ReducerMessage
