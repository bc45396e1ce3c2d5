/*
 * Builds every Retrofit service the app uses to call its backend, all over a single OkHttpClient
 * that signs each request and then passes it through an exception interceptor. The credentials
 * provider, signer and client are built together the first time anything in this object is
 * touched. Services are created lazily, one base URL each, from one shared Retrofit builder. The
 * three functions at the end change the signer's credentials or headers for every service at once,
 * because they all share that client.
 */
package com.teltavan.api

import com.teltavan.main.MainActivity
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AuthorizationAPIs {
    /**
     * Kotlin runs this initialiser on first access to the object, so MainActivity.prefs,
     * packageInfo and appInfoPrefs must already be set by then. This same provider instance is
     * handed to the signer below, which is why refreshCredential reaches it.
     */
    private val credentialsProvider = TeltaVanCredentialsProvider(MainActivity.prefs)
    /**
     * The user agent is built once, e.g. package com.example.app at version 1.2.0 gives
     * "AppVersion/com.example.app/1.2.0". Language falls back to "ko" when the preference is
     * absent. Language and token are read only here, so later preference changes reach requests
     * only through setLanguageHeader or setIdentityHeader.
     */
    private val aws4SignerInterceptor = AWS4SignerInterceptor(
        credentialsProvider = credentialsProvider,
        userAgent = "AppVersion/" + MainActivity.packageInfo.packageName + "/" + MainActivity.packageInfo.versionName,
        language = MainActivity.appInfoPrefs.getString("language", "ko"),
        identityToken = MainActivity.appInfoPrefs.getString("identityToken", "")
    )

    /**
     * Interceptors run in the order added, so the signer handles each request before
     * ExceptionInterceptor does. Connect, read and write each have their own 120-second timeout.
     */
    private val awsOkHttpClient = OkHttpClient.Builder()
        .addInterceptor(aws4SignerInterceptor)
        .addInterceptor(ExceptionInterceptor())
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .build()

    /**
     * One shared builder; each lazy property sets its own base URL and then builds, so the URL set
     * just before build() is the one the service gets. Each property initialises while holding the
     * builder as its lock, so two properties on different threads do not interleave these steps.
     */
    internal val retrofit = Retrofit.Builder().apply {
        // The client and the Gson converter are set once here and carried into every Retrofit the
        // lazy properties build.
        client(awsOkHttpClient)
        addConverterFactory(GsonConverterFactory.create())
    }

    /**
     * Each lazy body calls build(), so every service gets its own Retrofit instance, but all of
     * them use the same awsOkHttpClient.
     */
    val backendApi: BackendApi by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(BackendApi::class.java)
    }

    /**
     * accountAPI and deviceAPI use the oauth host; every other service here uses the api host.
     */
    val accountAPI: AccountAPI by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://oauth.palette-app.example/")) }.build().create(AccountAPI::class.java)
    }

    val deviceAPI: DeviceAPI by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://oauth.palette-app.example/")) }.build().create(DeviceAPI::class.java)
    }

    val boardApi: BoardApi by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(BoardApi::class.java)
    }

    val brandApi: BrandApi by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(BrandApi::class.java)
    }

    val goodsApi: GoodsApi by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(GoodsApi::class.java)
    }

    val goods2Api: Goods2API by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(Goods2API::class.java)
    }

    val cgsApi: TeltavanGoodsAPI by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build()
            .create(TeltavanGoodsAPI::class.java)
    }

    val shopApi: ShopAPI by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(ShopAPI::class.java)
    }

    val reviewAPI: ReviewAPI by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(ReviewAPI::class.java)
    }

    val pushAPI: PushAPI by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(PushAPI::class.java)
    }

    val labelAPI: LabelAPI by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(LabelAPI::class.java)
    }

    val tagAPI: TagAPI by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(TagAPI::class.java)
    }

    val translationApi: TranslationApi by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(TranslationApi::class.java)
    }

    val socialApi: SocialApi by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(SocialApi::class.java)
    }

    val payApi: PayApi by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build().create(PayApi::class.java)
    }

    val aipApi: AiProfileApi by lazy(retrofit) {
        retrofit.apply { baseUrl(ApiHost.url("https://api.palette-app.example/")) }.build()
            .create(AiProfileApi::class.java)
    }

    /**
     * Delegates to the provider that the signer holds, so any effect applies to requests from all
     * services.
     */
    fun refreshCredential() {
        credentialsProvider.refresh()
    }

    /**
     * Changes the language on the one signer shared by every service, including services already
     * created.
     */
    fun setLanguageHeader(code: String) {
        aws4SignerInterceptor.setLanguage(code)
    }

    /**
     * Like setLanguageHeader, replaces the identity token on the shared signer for every service.
     */
    fun setIdentityHeader(token: String) {
        aws4SignerInterceptor.setIdentity(token)
    }
}
