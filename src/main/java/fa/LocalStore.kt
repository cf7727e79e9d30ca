package fa

typealias LocalStore = storage.LocalStore
