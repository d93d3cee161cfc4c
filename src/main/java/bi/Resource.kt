/*
 * Logout body parsed directly from JSON; status reports the outcome, and data is nullable.
 */
package bi

data class Resource<T>(val status: Status, val data: T?, val message: String?) {
    enum class Status { SUCCESS, ERROR }
}
