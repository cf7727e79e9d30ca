// Stand-in for an R8-merged library helper object (app.retry.RetryPolicy) that the font matcher makes and drops.
package app.retry

/** A retry rule: [attempts] tries, [backoff] whether waits grow. */
class RetryPolicy(val attempts: Int, val backoff: Boolean)
