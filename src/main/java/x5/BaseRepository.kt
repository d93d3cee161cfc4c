/*
 * Wraps a Retrofit call as ApiResult. Success needs both a 2xx status and a non-null body;
 * otherwise the result is Error with the code and reason, and an IOException gives a null code.
 */
package x5

import a6.ApiResult
import retrofit2.Response
import java.io.IOException

abstract class BaseRepository {

    companion object {
        suspend fun <T> apiCall(call: suspend () -> Response<T>): ApiResult<T> = try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) ApiResult.Success(body)
            else ApiResult.Error(response.code(), response.message())
        } catch (e: IOException) {
            ApiResult.Error(null, e.message)
        }
    }
}
