// Stand-in for kotlinx.coroutines' ScopeCoroutine under a shrunk name: the coroutine of a scope builder (skipped when a flow looks
// for the job it was collected in).
package vk

interface r
