/*
 * On a tap, posts a fixed JSON body to a streaming endpoint and logs the reply line by line as it
 * arrives. The lazily built Retrofit instance backs the StreamApiService proxy. The click handler
 * starts a coroutine on the IO dispatcher that calls chatReady, checks the HTTP status and the
 * body, then reads the stream to its end. The last coroutine is kept in streamJob, so each new tap
 * cancels the previous read before starting another.
 */
package com.melmenia.beloved.page.test.activity

import android.util.Log
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONObject
import com.melmenia.beloved.databinding.ActivityInputBinding
import com.melmenia.beloved.page.web.vm.FileViewModel
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect
import viewbinding.ViewBindingDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

class InputActivity : BaseActivity() {
    private val viewBindingDelegate = ViewBindingDelegate(ActivityInputBinding::class.java)
    private val binding by viewBindingDelegate
    private val viewModel by viewModels<FileViewModel>()

    private val logTag = "StreamTest"
    /**
     * Holds only the most recently launched stream coroutine and is overwritten on every tap.
     */
    private var streamJob: Job? = null

    /**
     * Built on first access, through apiService. BASIC logging records only the request and
     * response lines, not the bodies, so streamed content shows up only through the per-line logs
     * below.
     */
    private val retrofit by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            })
            .addInterceptor(com.melmenia.net.factory.HostOverrideInterceptor())
            .build()

        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Because this is lazy, neither OkHttp nor Retrofit is created until the first tap reaches
     * chatReady.
     */
    private val apiService: StreamApiService by lazy {
        retrofit.create(StreamApiService::class.java)
    }

    override fun initView() {
        binding.tv.clickWithEffect {
            // 取消之前的任务（防止重复点击导致多任务同时运行）
            streamJob?.cancel()

            val json = JSONObject()
            json["scene"] = 1
            json["type"] = 1
            json["step"] = 1
            // A new scope is created on each tap, and the IO dispatcher keeps the blocking
            // readLine loop off the main thread.
            streamJob = CoroutineScope(Dispatchers.IO).launch {
                try {
                    Log.d(logTag, "开始请求流数据...")
                    val response = apiService.chatReady(json)

                    // Any non-2xx status goes to the else branch, which logs the code and returns
                    // before the completion log.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody == null) {
                            Log.e(logTag, "响应体为空")
                            return@launch
                        }

                        // 逐行读取响应流
                        responseBody.byteStream().bufferedReader().use { reader ->
                            var line: String?
                            while (reader.readLine().also { line = it } != null) {
                                Log.d(logTag, "收到数据: $line")
                                // 切换到主线程
                                withContext(Dispatchers.Main) {
                                }
                            }
                        }
                    } else {
                        Log.e(logTag, "服务器错误: ${response.code()}")
                        return@launch
                    }
                    Log.d(logTag, "流数据接收完成")
                } catch (e: Exception) {
                    // Cancelling streamJob throws a CancellationException, which is an Exception,
                    // so a superseded read is also logged here.
                    Log.e(logTag, "流处理错误: ${e.message}", e)
                }
            }
        }
    }

    override fun onDestroy() {
        streamJob?.cancel()
        super.onDestroy()
    }

    // Retrofit 接口定义
    interface StreamApiService {
        /**
         * Tells Retrofit not to buffer the whole body, so byteStream can be read while the server
         * is still sending.
         */
        @Streaming
        @POST("ai/contentReply")
        suspend fun chatReady(@Body params: JSONObject): Response<ResponseBody>
    }
}
