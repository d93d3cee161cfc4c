/*
 * Offset paging for tags, built like PostPagingSource but with GetAllTagsQueryContinuation.
 * getRefreshKey gives null, so a refresh reloads from offset 0 rather than near the visible
 * position, using the initial load size.
 */
package app.innovativemall.android.ui.adapters

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.innovativemall.android.network.response.Tags
import b6.GetAllTagsQueryContinuation
import b6.SplashRepository
import h6.SplashListener
import x5.BaseRepository

class TagspagingSource(
    private val repository: SplashRepository,
    private val headers: Map<String, String>,
    private val listener: SplashListener,
) : PagingSource<Int, Tags>() {

    override fun getRefreshKey(state: PagingState<Int, Tags>): Int? = null

    override suspend fun load(params: LoadParams<Int>) = loadOffset(params, listener::onError) {
        BaseRepository.apiCall(GetAllTagsQueryContinuation(repository, headers["AmsMasterToken"].orEmpty(), it))
    }
}
