/*
 * Pages posts through loadOffset, so keys are item offsets and an empty page ends the list. Each
 * load passes the repository, the AmsMasterToken header (empty text if absent) and the query to
 * GetAllPostsQueryContinuation for apiCall, and failures also reach listener.onError.
 */
package app.innovativemall.android.ui.adapters

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.innovativemall.android.network.response.GetAllPagesResponseList
import b6.GetAllPostsQueryContinuation
import b6.SplashRepository
import h6.SplashListener
import x5.BaseRepository

class PostPagingSource(
    private val repository: SplashRepository,
    private val headers: Map<String, String>,
    private val listener: SplashListener,
) : PagingSource<Int, GetAllPagesResponseList>() {

    override fun getRefreshKey(state: PagingState<Int, GetAllPagesResponseList>): Int? = null

    override suspend fun load(params: LoadParams<Int>) = loadOffset(params, listener::onError) {
        BaseRepository.apiCall(GetAllPostsQueryContinuation(repository, headers["AmsMasterToken"].orEmpty(), it))
    }
}
