/*
 * Pages admin posts by offset through loadOffset, sending the token as an Authorization Bearer
 * header. The token is fixed when the source is made, so a changed token needs a new source.
 * Refresh restarts from offset 0, and failed loads also reach adminService.onError.
 */
package e6

import a6.ApiService
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.innovativemall.android.network.response.GetAllPagesResponseList
import app.innovativemall.android.ui.adapters.loadOffset
import h6.AdminService
import x5.BaseRepository

class AdminPagingSource(
    private val api: ApiService,
    private val token: String,
    private val adminService: AdminService,
) : PagingSource<Int, GetAllPagesResponseList>() {

    override fun getRefreshKey(state: PagingState<Int, GetAllPagesResponseList>): Int? = null

    override suspend fun load(params: LoadParams<Int>) = loadOffset(params, adminService::onError) {
        BaseRepository.apiCall { api.getAdminPosts(mapOf("Authorization" to "Bearer $token"), it) }
    }
}
