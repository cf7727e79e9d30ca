package app.billing3

typealias SubscriptionPlansResult = app.billing.PlanLoadSuccess
typealias EmptySubscriptionPlans = app.billing.PlanLoadEmpty
