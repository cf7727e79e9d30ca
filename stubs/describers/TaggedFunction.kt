// A merged (R8) lambda under a renamed name (C, Compose text input): the first commit's app.compose.SwitchLambda
// (kind 12 describes an edit command, marking the failed one).
package describers

typealias TaggedFunction = app.compose.SwitchLambda
