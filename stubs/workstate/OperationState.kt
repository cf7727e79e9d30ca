// Stand-in for WorkManager's Operation.State under a renamed name (AX; work-runtime is not served).
package workstate

abstract class OperationState
