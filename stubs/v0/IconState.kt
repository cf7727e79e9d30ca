// Stand-in for the Compose state an app.compose.lambdas.Icons is made from (C, GAPS row v0).
package v0

interface IconState
