/*
 * Retrofit endpoints for the admin screen. getAdminPosts returns the raw Response for
 * BaseRepository.apiCall to judge, while logout returns Resource, so Retrofit parses that body
 * itself and the outcome is read from its status field.
 */
package a6

import app.innovativemall.android.network.response.GetAllPagesResponseList
import app.innovativemall.android.network.response.LogOutResponse
import bi.Resource
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiService {
    @POST("logout")
    suspend fun logout(@HeaderMap headers: Map<String, String>): Resource<LogOutResponse>

    @GET("admin/posts")
    suspend fun getAdminPosts(
        @HeaderMap headers: Map<String, String>,
        @QueryMap query: Map<String, String>,
    ): Response<List<GetAllPagesResponseList>>
}
