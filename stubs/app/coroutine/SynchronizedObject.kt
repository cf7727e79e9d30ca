// Stand-in for AndroidX lifecycle's lock object (kept internal by the served library): a plain monitor.
package app.coroutine

class SynchronizedObject
