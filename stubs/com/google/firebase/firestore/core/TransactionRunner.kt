// Stand-in for Cloud Firestore's TransactionRunner (a server): b runs the transaction's next attempt.
package com.google.firebase.firestore.core

class TransactionRunner(private val attempt: Runnable) {
    companion object {
        @JvmStatic
        fun b(runner: TransactionRunner) = runner.attempt.run()
    }
}
