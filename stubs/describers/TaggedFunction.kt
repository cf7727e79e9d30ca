// A merged (R8) lambda under a renamed name (C, Compose text input): app.compose.SwitchLambda
// (kind 12 describes an edit command, marking the failed one).
package describers

typealias TaggedFunction = app.compose.SwitchLambda
