package app.innovativemall.android.ui.adapters

import a6.ApiResult
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult

// Keys are offsets, not page numbers: the first load asks for more items than later ones.
suspend fun <T : Any> loadOffset(
    params: LoadParams<Int>,
    onError: (String?) -> Unit,
    call: suspend (query: Map<String, String>) -> ApiResult<List<T>>,
): LoadResult<Int, T> {
    val offset = params.key ?: 0
    return when (val result = call(mapOf("offset" to "$offset", "per_page" to "${params.loadSize}"))) {
        is ApiResult.Success ->
            LoadResult.Page(result.data, null, if (result.data.isEmpty()) null else offset + result.data.size)
        is ApiResult.Error -> {
            onError(result.message)
            LoadResult.Error(Exception(result.message))
        }
    }
}
