// kotlinx.coroutines' launch in its compiled form under another renamed name.
package coroutines

typealias CoroutineLauncher = builders.CoroutineBuilders
