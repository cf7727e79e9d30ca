/*
 * Single-method callback that receives a KeyEventWrapper result.
 */
package app.callback;

public interface ResultCallback {
    void onResult(KeyEventWrapper result);
}
