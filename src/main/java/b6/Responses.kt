/*
 * Aliases that name SplashApi's result types after the shared body classes, and Response is
 * retrofit2.Response itself. PagesResponse and AllPostsResponse are the same
 * List<GetAllPagesResponseList>, and TagResponse and AllTagsSearchResponse are the same
 * List<Tags>, so those endpoints must answer in one shape.
 */
package b6

import app.innovativemall.android.network.response.Categories
import app.innovativemall.android.network.response.GetAllPagesResponseList
import app.innovativemall.android.network.response.MasterTokenResponse
import app.innovativemall.android.network.response.Tags
import app.innovativemall.android.network.response.settingsResponse.SettingsResponse

typealias Response<T> = retrofit2.Response<T>
typealias TokenResponse = MasterTokenResponse
typealias InternalSettingsResponse = SettingsResponse
typealias InitApiResponse = app.innovativemall.android.network.response.InitApiResponse
typealias PagesResponse = List<GetAllPagesResponseList>
typealias AllPostsResponse = List<GetAllPagesResponseList>
typealias PageResponse = GetAllPagesResponseList
typealias PostResponse = GetAllPagesResponseList
typealias CategoryResponse = List<Categories>
typealias TagResponse = List<Tags>
typealias AllTagsSearchResponse = List<Tags>
