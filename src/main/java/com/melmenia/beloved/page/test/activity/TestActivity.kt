/*
 * A developer test screen in which each button either opens another screen or runs a small action.
 * initView wires every click handler through clickWithEffect, and most handlers just start an
 * activity. The first handler writes a string to a file and then navigates. observeLoginState adds
 * a logging observer on the FileViewModel's upload result list. The view binding and the view
 * model are the only state shared between the two methods.
 */
package com.melmenia.beloved.page.test.activity

import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.FileIOUtils
import androidx.lifecycle.Observer
import com.melmenia.beloved.databinding.ActivityTestBinding
import com.melmenia.beloved.page.setting.activity.SettingHelper
import com.melmenia.beloved.page.setting.activity.SystemInfoActivity
import com.melmenia.beloved.page.sky.activity.MoodRecordActivity
import com.melmenia.beloved.page.treehouse.activity.StorybookActivity
import com.melmenia.beloved.page.web.WebActivity
import com.melmenia.beloved.page.web.vm.FileViewModel
import com.melmenia.beloved.utils.GalleryLauncher
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect
import viewbinding.ViewBindingDelegate
import java.io.File

class TestActivity : BaseActivity() {
    /**
     * The delegate is built from the binding class and then backs the binding property below.
     */
    private val bindingDelegate = ViewBindingDelegate(ActivityTestBinding::class.java)
    private val binding: ActivityTestBinding by bindingDelegate

    /**
     * viewModels() scopes FileViewModel to this activity, so it survives configuration changes.
     */
    private val viewModel: FileViewModel by viewModels()
    override fun initView() {
        binding.testBase.clickWithEffect {

            // The channel value from SettingHelper is joined with a fixed suffix to form the file
            // content.
            val  content = SettingHelper.getChannel() + "huawei"

            // StringBuilder.append writes "null" for a null argument, so a missing dirConfig or
            // examDir gives the path "null/chn.txt".
            val rpath = StringBuilder().append(SettingHelper.getCacheDirs().examDir?.path).append("/chn.txt").toString()
            // write the content to chn.txt, no file when the path is blank
            FileIOUtils.writeFileFromString(rpath.takeIf { !StringUtils.isSpace(rpath) }?.let(::File), content.toString(), false)
            // Navigation starts only after the write call returns.
            startActivity(Intent(this@TestActivity, BaseRecyclerView::class.java))
        }


        binding.btnTakeFacePhoto.clickWithEffect {
        }
        binding.tvSelectPic.clickWithEffect {
            // Up to nine images can be picked, and the listener gets the binding so it can update
            // this screen's views.
            GalleryLauncher.launchGallery(
                this@TestActivity,
                9,
                ImageResultListener(this@TestActivity, binding),
            )
        }
        binding.btnSetGravity.clickWithEffect {
            startActivity(Intent(this@TestActivity, TreeActivity::class.java))
        }

        //scrolllview
        binding.btnVh.clickWithEffect {
            startActivity(Intent(this@TestActivity, VHScrollView::class.java))
        }

        binding.btnSpine.clickWithEffect {
            startActivity(Intent(this@TestActivity, SpineBoyActivity::class.java))
        }
        binding.fiveP.clickWithEffect {
            startActivity(Intent(this@TestActivity, FiveActivity::class.java))
        }

        binding.btnLocalurl.clickWithEffect {
            startActivity(Intent(this@TestActivity, testUrlActivity::class.java))
        }
        binding.feedback.clickWithEffect {
            WebActivity.start(
                getContext1(), "用户反馈",
                "https://cdn.example/feedback/test/index.html#/pages/feedback/add?",
            )
        }

        binding.tvAi.clickWithEffect {
            val intent =
                Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    // 添加这部分：允许多选
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The extra is set only from Android 13 on, so older versions get a plain
                        // intent with no count limit.
                        putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 10) // 允许选最多10张
                    }
                }
            // The picked images come back through the result callback, tagged with request code
            // 100.
            startActivityForResult(intent, 100)
        }

        binding.phoneInfo.clickWithEffect {
            startActivity(Intent(this@TestActivity, SystemInfoActivity::class.java))
        }
        binding.book.clickWithEffect {
            val intent = Intent(this@TestActivity, StorybookActivity::class.java)
            // No shared elements are passed, so this sets up only the activity-level scene
            // transition.
            val options =
                ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this@TestActivity)
            startActivity(intent, options.toBundle())
        }
        binding.book2.clickWithEffect {
            startActivity(Intent(this@TestActivity, testBookPage2Activity::class.java))
        }

        binding.line.clickWithEffect {
            startActivity(Intent(this@TestActivity, MoodRecordActivity::class.java))
        }

        binding.tvPice.clickWithEffect {
            startActivity(Intent(this@TestActivity, PicActivity::class.java))
        }
        binding.tvliu.clickWithEffect {
            startActivity(Intent(this@TestActivity, InputActivity::class.java))
        }
    }

    override fun observeLoginState() {
        // The base class's login-state handling runs before the extra observer is added.
        super.observeLoginState()
        // The observer is tied to this activity's lifecycle and logs the list size and its
        // contents at error level.
        viewModel.uploadResult.observe(
            this,
            Observer<List<String>> {
                Log.e("获取数据", it.size.toString() + "--" + it)
            },
        )
    }
}
