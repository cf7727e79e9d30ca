package app.storage

typealias Store = stores.Store
