package app.auth.state

typealias AuthState = auth2.AuthState
typealias Loading = auth2.Loading
typealias Unauthorized = auth2.Unauthorized
