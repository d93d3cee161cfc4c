/*
 * Splash screen that fetches a token, then fetches settings with that token, and shows the app
 * name or the error in its only view, a TextView. onCreate builds one Retrofit client from
 * ApiConstants.baseUrl, so the URL must be set before the activity is created. It gives SplashApi
 * to the splash view model and ApiService to the admin one.
 */
package app.innovativemall.android.ui

import a6.ApiConstants
import a6.ApiResult
import a6.ApiService
import a6.SplashApi
import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import b6.SplashRepository
import h6.AdminService
import h6.SplashListener
import i6.AdminViewModel
import i6.SplashViewModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SplashActivity : Activity(), SplashListener, AdminService {

    lateinit var viewModel: SplashViewModel
    lateinit var adminViewModel: AdminViewModel
    private lateinit var text: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        text = TextView(this)
        setContentView(text)
        val retrofit = Retrofit.Builder().baseUrl(ApiConstants.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        viewModel = SplashViewModel(SplashRepository(retrofit.create(SplashApi::class.java)))
        adminViewModel = AdminViewModel(retrofit.create(ApiService::class.java))
        viewModel.setListener(this)
        adminViewModel.adminService = this
        viewModel.tokenResult.observeForever {
            when (it) {
                is ApiResult.Success -> {
                    // A new token is stored in ApiConstants, the splash headers and the admin
                    // model before settings are requested with it.
                    val token = it.data.token
                    ApiConstants.accessToken = token
                    // PostPagingSource and TagspagingSource look up the token in their headers map
                    // under this exact key.
                    viewModel.headers["AmsMasterToken"] = token
                    adminViewModel.token = token
                    viewModel.loadSettings(token)
                }
                is ApiResult.Error -> onError(it.message)
            }
        }
        viewModel.settingsResult.observeForever {
            when (it) {
                is ApiResult.Success -> text.text = it.data.appName
                is ApiResult.Error -> onError(it.message)
            }
        }
        viewModel.loadToken()
    }

    /**
     * Implements both SplashListener and AdminService, so token, settings and paging errors all
     * replace the shown text.
     */
    override fun onError(message: String?) {
        text.text = message
    }
}
