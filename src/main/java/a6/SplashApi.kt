/*
 * Retrofit endpoints for token, settings and content, resolved against the base URL of the
 * Retrofit client that creates the interface. Every method takes its headers as a map, so each
 * caller supplies the credentials or token per call. Each method returns retrofit2.Response
 * through the b6 alias, so BaseRepository.apiCall can turn a non-2xx status or a missing body into
 * ApiResult.Error.
 */
package a6

import b6.AllPostsResponse
import b6.AllTagsSearchResponse
import b6.CategoryResponse
import b6.InitApiResponse
import b6.InternalSettingsResponse
import b6.PageResponse
import b6.PagesResponse
import b6.PostResponse
import b6.Response
import b6.TagResponse
import b6.TokenResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SplashApi {
    @GET("tokens")
    suspend fun getTokens(@HeaderMap headers: Map<String, String>): Response<TokenResponse>

    @GET("settings")
    suspend fun getSettings(@HeaderMap headers: Map<String, String>): Response<InternalSettingsResponse>

    @GET("init")
    suspend fun getInitApi(@HeaderMap headers: Map<String, String>): Response<InitApiResponse>

    @GET("pages")
    suspend fun getAllPages(@HeaderMap headers: Map<String, String>): Response<PagesResponse>

    /**
     * The id string goes into the path as given; when no item has that id the test server answers
     * 404, which apiCall turns into Error(404, ...).
     */
    @GET("pages/{id}")
    suspend fun getPages(@HeaderMap headers: Map<String, String>, @Path("id") id: String): Response<PageResponse>

    @GET("posts/{id}")
    suspend fun getPost(@HeaderMap headers: Map<String, String>, @Path("id") id: String): Response<PostResponse>

    @GET("posts")
    suspend fun getAllPostsQuery(
        @HeaderMap headers: Map<String, String>,
        @QueryMap query: Map<String, String>,
    ): Response<AllPostsResponse>

    @GET("categories")
    suspend fun getAllCategories(@HeaderMap headers: Map<String, String>): Response<CategoryResponse>

    @GET("tags")
    suspend fun getAllTagsQuery(
        @HeaderMap headers: Map<String, String>,
        @QueryMap query: Map<String, String>,
    ): Response<TagResponse>

    /**
     * Same GET tags as getAllTagsQuery with another declared result type; both are List<Tags>.
     */
    @GET("tags")
    suspend fun getAllTagsSearch(
        @HeaderMap headers: Map<String, String>,
        @QueryMap query: Map<String, String>,
    ): Response<AllTagsSearchResponse>
}
