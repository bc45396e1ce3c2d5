package com.teltavan.api

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * EndPoint를 담은 Interface 를 구성하고 실제 호출하기 위한 Retrofit 객체를 생성하는 Object 함수이다.
 */
object TeltaVanRetrofit {
    /**
     * The shared builder is kept and build() is called per API, so every interface uses the same
     * client and converters.
     */
    private val retrofit: Retrofit.Builder by lazy {
        Retrofit.Builder()
            /**
             *  API endpoint url ...
             */
            .baseUrl(ApiHost.url("https://api.palette-shop.example/"))
            .client(okHttpClient) // okhttp3 : okio 및 okhttp를 기반으로 만들어 졌으며 request 요청 및 response에 대한 가로채기 등이 가능합니다.
            .addConverterFactory(GsonConverterFactory.create()) // Gson 라이브러리 사용
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
    }

    // 인터페이스로 감싼 통신객체 얻어오기
    val teltaVanApi: TeltaVanApi by lazy {
        // Lazily created on first access, then reused for the life of the process.
        retrofit.build().create(TeltaVanApi::class.java)
    }

    // retrofit를 이용한 multipart 처리
    val multipartImageApi: MultipartImage by lazy {
        retrofit.build().create(MultipartImage::class.java)
    }

    // 게시판
    val boardApi: BoardApi by lazy {
        retrofit.build().create(BoardApi::class.java)
    }

    // 푸쉬메세지 관련 Api
    val pushBatchApi: PushMessageApi by lazy {
        retrofit.build().create(PushMessageApi::class.java)
    }

    val bizApi: BizApi by lazy{
        retrofit.build().create(BizApi::class.java)
    }
}
