package com.melmenia.beloved.utils

/**
 * 用于上传文件
 */
suspend fun qiniuStoreUploadFileBody(): Nothing = throw NullPointerException()
