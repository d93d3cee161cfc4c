/*
 * Error callback that AdminPagingSource calls when a page load fails.
 */
package h6

interface AdminService {
    fun onError(message: String?)
}
