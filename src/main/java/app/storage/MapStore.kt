package app.storage

typealias MapStore = stores.ObjectRepository
