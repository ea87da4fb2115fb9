/*
 * Sends analytics events to every BaseReportModule that init loads from application meta-data keys
 * starting with REPORT_MODULE_, whose string values are class names created by reflection. Until
 * init adds a module, every reportEvent call returns at once. The once variants remove duplicates
 * by name plus suffix in an in-memory list that lasts for the process. The page variant lets a
 * ReportInterface page apply its own rule.
 */
package com.melmenia.base

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

object Report {
    private lateinit var context:Application
    private val reportModule = ArrayList<BaseReportModule>()
    private val mAnalyticsList = ArrayList<String>()
    @JvmStatic
     fun reportEvent(name: String, vararg value: Pair<String, Any>) {
        if (reportModule.isEmpty()) return
        if (value.isEmpty()) {
            reportModule.forEach {
                it.report(name, null)
            }
            Log.i("Report-APP", "event:$name")
        } else {
            val map = HashMap<String, Any>()
            // Duplicate pairs collapse, and a later pair with the same key wins: ("a" to 1, "a" to
            // 2) gives {a=2}.
            value.toMutableSet().forEach {
                map[it.first] = it.second
            }
            Log.i("Report-APP", "event:$name    params:$map")
            reportModule.forEach {
                // A module that throws here is skipped, so the others still receive the event.
                try {
                    it.report(name, map)
                } catch (t: Throwable) {
                }
            }
        }
    }

    @JvmStatic
    fun reportEvent(name: String, params: HashMap<String, Any>?) {
        if (reportModule.isEmpty()) return
        // A null or empty map is reported to modules as null params.
        if (params == null || params.isEmpty()) {
            reportModule.forEach {
                it.report(name, null)
            }
            Log.i("Report-APP", "event:$name")
        } else {
            Log.i("Report-APP", "event:$name    params:$params")
            reportModule.forEach {
                try {
                    it.report(name, params)
                } catch (t: Throwable) {
                }
            }
        }
    }

    /**
     * 获取application的meta-data
     *
     * @return 如果没有获取成功(没有对应值 , 或者异常)，则返回值为空
     */
    private fun getApplicationMetaData(context: Context): Bundle? {
        // This stays null when the package lookup fails or the app has no meta-data.
        var bundle: Bundle? = null
        try {
            bundle = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData

        } catch (e: PackageManager.NameNotFoundException) {
        }

        return bundle
    }

    @JvmStatic
    fun init(context: Application) {
        this.context = context
        // Clearing first keeps a repeated init from registering modules twice.
        reportModule.clear()
        getApplicationMetaData(context)?.apply {
            keySet().forEach {
                try {
                    if(!TextUtils.isEmpty(it)){
                        if(it.startsWith("REPORT_MODULE_")){
                            val clazz = getString(it)
                            if(!TextUtils.isEmpty(clazz)){
                                // The named class needs a public no-argument constructor; any
                                // failure for one key is logged, and the loop moves on.
                                val ins = Class.forName(clazz).newInstance() as BaseReportModule
                                ins.init(context)
                                reportModule.add(ins)
                            }
                        }
                    }
                }catch (t:Throwable){
                    Log.e("初始化",it,t)
                }
            }
        }

    }

    @JvmStatic
    fun reportEventOnce(name:String,suffix:String? = name,vararg value: Pair<String, String>){
        // The key is name plus suffix; the default suffix turns "open" into "openopen", and a null
        // suffix gives "opennull".
        if(mAnalyticsList.contains(name+suffix)){
            return
        }
        mAnalyticsList.add(name+suffix)
        reportEvent(name,*value)
    }

    @JvmStatic
    fun reportEventOnceForPage(page:Context?,name:String,suffix:String? = name,vararg value: Pair<String, String>){
        if(page is ReportInterface){
            page.reportEventOnceForPage(name,suffix,*value)
        }else{
            reportEventOnce(name,suffix,*value)
        }
    }
}
