/*
 * Gson maps these bodies by field name, so each property name must equal its JSON key.
 */
package app.innovativemall.android.network.response

data class MasterTokenResponse(val token: String)
data class InitApiResponse(val version: String)
data class GetAllPagesResponseList(val id: Int, val title: String, val content: String)
data class Categories(val id: Int, val name: String)
data class Tags(val id: Int, val name: String)
data class LogOutResponse(val loggedOut: Boolean)
