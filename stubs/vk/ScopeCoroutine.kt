// Stand-in for kotlinx.coroutines' ScopeCoroutine: the coroutine of a scope builder (skipped when a flow looks
// for the job it was collected in).
package vk

interface ScopeCoroutine
