// PENDING (temporary): app/compose/DispatchingLambda.kt (helper composeB's), its type only, which
// app/state/CombinedStateCollector takes as its combiner, until that file is in the build.
package app.compose

abstract class DispatchingLambda : (Any?, Any?) -> Any?
