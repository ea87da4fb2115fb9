/*
 * Declares a Retrofit download call that takes the full URL and a RANGE header per request, with
 * @Streaming keeping the body unbuffered. download runs it as a flow of CacheResult: the bytes are
 * appended to the target file with progress percentages, a partly written file resuming from its
 * length when the server answers with the remaining range.
 */
package com.melmenia.beloved.utils

import com.melmenia.beloved.page.appconfig.cachemanagement.CacheError
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheProgress
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheResult
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheSuccess
import com.melmenia.beloved.page.appconfig.cachemanagement.DownloadUtils
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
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
        ): Observable<Response<ResponseBody>>
    }

    /**
     * 下载文件：已下载的部分不再请求，RANGE 从文件现有长度开始（断点续传）
     */
    fun download(url: String, saveFile: File): Flow<CacheResult> = flow {
        val start = if (saveFile.exists()) saveFile.length() else 0L
        val response = Retrofit.Builder()
            .baseUrl(DownloadUtils.getBaseUrl(url))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DownLoadService::class.java)
            .download("bytes=$start-", url)
            .blockingSingle()
        if (!response.isSuccessful) throw HttpException(response)
        // Only a 206 answer holds just the remaining bytes; a server that ignores RANGE sends the
        // whole file, which then replaces the part on disk.
        val resumed = response.code() == 206
        val body = response.body()!!
        val from = if (resumed) start else 0L
        val contentLength = body.contentLength()
        val total = if (contentLength < 0) -1L else from + contentLength
        var written = from
        var shown = -1
        body.byteStream().use { input ->
            FileOutputStream(saveFile, resumed).use { output ->
                val buffer = ByteArray(8 * 1024)
                var read = input.read(buffer)
                while (read != -1) {
                    output.write(buffer, 0, read)
                    written += read
                    if (total > 0) {
                        val progress = (written * 100 / total).toInt()
                        if (progress != shown) {
                            shown = progress
                            emit(CacheProgress(progress))
                        }
                    }
                    read = input.read(buffer)
                }
            }
        }
        emit(CacheSuccess(saveFile))
    }.catch { emit(CacheError(it as? Exception ?: Exception(it))) }
}
