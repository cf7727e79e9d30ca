// Stand-in for a merged (R8) callback interface under a renamed name (its one call is the continuation's).
package app.result

interface ResultCallback
