package com.dorvetor.familyphotoframe.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's Retrofit service. Every request carries the token, app version and app id
 * headers of AuthenticationInterceptor. The server's address is a setting, not part of the app:
 * the system property `app.api.baseUrl` (for example `http://127.0.0.1:8080/`), read when the
 * service is built; without it the app talks to this machine's port 80. `app.api.token` sets
 * the token.
 */
object ServiceGenerator {
    const val BASE_URL_PROPERTY = "app.api.baseUrl"
    const val TOKEN_PROPERTY = "app.api.token"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1/"

    private var service: ApiService? = null
    private var serviceBaseUrl: String? = null

    fun getApplicationId(): String = "com.dorvetor.familyphotoframe"

    fun getAppVersion(): String = "3.4.0"

    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)

    /** The service for the current base URL; built again when the setting changed. */
    val apiService: ApiService
        @Synchronized get() {
            val url = baseUrl
            val current = service
            if (current != null && url == serviceBaseUrl) return current
            return createService(url, ApiService::class.java).also {
                service = it
                serviceBaseUrl = url
            }
        }

    fun <S> createService(baseUrl: String, serviceClass: Class<S>): S {
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthenticationInterceptor(System.getProperty(TOKEN_PROPERTY, "")))
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }
}
