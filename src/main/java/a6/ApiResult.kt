/*
 * Call outcome: a body, or an HTTP code (null on I/O failure) and message.
 */
package a6

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val code: Int?, val message: String?) : ApiResult<Nothing>()
}
