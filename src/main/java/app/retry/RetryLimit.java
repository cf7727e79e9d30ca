/*
 * Each instance reports a fixed maximum of 10 retries.
 */
package app.retry;

public final class RetryLimit {

    private static final int MAX_RETRY_COUNT = 10;
    public final int maxRetries = MAX_RETRY_COUNT;
}
