package app.photo

typealias PhotoProcessor = billing.purchase.ImportFailure
