/*
 * Builds one shared UploadManager on first access, and later reads reuse it.
 */
package com.melmenia.beloved.utils

import com.qiniu.android.storage.UploadManager

//如果uploadManager没有被初始化，那么就会使用这个默认对象进行初始化
val uploadManager: UploadManager by lazy {
	UploadManager()
}
