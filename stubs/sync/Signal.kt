// Android's ConditionVariable under a renamed name.
package sync

typealias Signal = android.os.ConditionVariable
