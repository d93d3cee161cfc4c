/*
 * Error callback that the post and tag paging sources call on failed loads.
 */
package h6

interface SplashListener {
    fun onError(message: String?)
}
