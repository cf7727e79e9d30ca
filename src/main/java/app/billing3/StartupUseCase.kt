package app.billing3

typealias StartupUseCase = SubscriptionSyncer
