/*
 * Declares a Retrofit download call that takes the full URL and a RANGE header per request, with
 * @Streaming keeping the body unbuffered.
 */
package com.melmenia.beloved.utils

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

object DownloadManager {

    /**
     * 下载service
     **/
    interface DownLoadService {
        @GET
        @Streaming
        fun download(
                @Header("RANGE") range: String,
                @Url url: String
        ): io.reactivex.Observable<ResponseBody>
    }
}
