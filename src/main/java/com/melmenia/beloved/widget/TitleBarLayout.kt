/*
 * Shows a reusable title bar inside a FrameLayout. Init inflates the bar, applies the back icon
 * and title from XML attributes, and posts initView. initView then registers the view with
 * analytics tracking and wires the back button. By default the back click finishes the host
 * activity, unless onBackClick has been set.
 */
package com.melmenia.beloved.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.LayoutTitleBarBinding
import com.melmenia.core.utils.ext.clickWithEffect
import analytics.AnalyticsTracker
import app.compat.findActivity

class TitleBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated without a parent on first access, which happens in init, so it has to be added with
     * addView.
     */
    private val mBinding: LayoutTitleBarBinding by lazy {
        LayoutTitleBarBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * While this is null, the back click finishes the activity found from the context; once set,
     * it receives the clicked ImageView instead.
     */
    var onBackClick:((ImageView)->Unit)? = null

    init {
        addView(mBinding.root, FrameLayout.LayoutParams(-1, -1))
        // Styleable index 0 holds the back icon resource and index 1 the title; both are read
        // before recycle releases the array.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.attrIdsSecond, 0, 0)
        val attrBackImg = attributes.getResourceId(
            0,
            0
        )
        val attrTitle = attributes.getString(1)
        attributes.recycle()
        // A resource id of 0 means the attribute was not set, so the layout's own icon stays.
        if(attrBackImg!=0)
            mBinding.stateBarBack.setImageResource(attrBackImg)
        // The title is null when the attribute is missing.
        mBinding.btnTitle.text = attrTitle
        // post delays setup until the current message has been handled, so it runs after
        // construction ends.
        post { initView() }
    }

    fun initView() {
        AnalyticsTracker.bindButtonClick(this)
        mBinding.stateBarBack.clickWithEffect{
            if(onBackClick == null){
               context.findActivity()?.finish()
            }
            else{
                onBackClick?.invoke(it)
            }
        }
    }

    /**
     * setTitle and setBackImg override the XML values at runtime.
     */
    fun setTitle(title: String) {
        mBinding.btnTitle.text = title
    }

    fun setBackImg(id:Int){
        mBinding.stateBarBack.setImageResource(id)
    }

}
