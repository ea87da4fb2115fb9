/*
 * Gathers the app's settings into one shared object, where every property is backed by a
 * PreferenceDelegate built from a private constant key string and a starting value of the
 * property's own type. Reading a property calls the delegate's getValue and assigning calls its
 * setValue, so every caller in the module goes through the same delegate instances. Each property
 * names its key explicitly, so keys and properties are paired by argument, not by declaration
 * order. Kotlin creates the object and all its delegates once, on first access, in declaration
 * order. The three suiSui period strings start as the four-letter text "null", not Kotlin null.
 */
package com.melmenia.beloved.utils.preference

import com.melmenia.beloved.config.PreferenceDelegate

// 应用偏好设置单例类
object AppPreferences {
    /**
     * Only the string value of a constant reaches the delegate; the constant's name is never
     * passed. Renaming a constant therefore changes nothing at runtime, but editing its string
     * changes the key the delegate receives. For example, CUSTOMIZE_ANALYSIS_NAMES passes
     * "customizeAnalysisTimes", and IS_GUIDE_RIVER is paired with isGuideRiverCompleted.
     */
    private const val GYUID = "gyuid"

    // 用户键
    private const val USER_KEY = "user_key"
    // 用户年龄
    private const val USER_AGE = "user_age"

    // 诊断来的
    private const val DETECT_ID = "detectId"

    /**
     * This key, DETECT_ID and PLAN_ID have no descriptive comment. Because they are private, only
     * the properties declared near the end of the object use them.
     */
    private const val IS_DETECT = "isDetect"

    private const val PLAN_ID = "planId"

    // 背景音乐是否开启
    private const val IS_OPEN_BG_MUSIC = "isOpenBgMusic"

    // 场景音乐是否开启
    private const val IS_OPEN_CJ_MUSIC = "isOpenCjMusic"

    // 是否隐藏快捷按钮
    private const val IS_GONE_QUICK_BUTTON = "isGoneQuickButton"

    // 前置问答是否结束
    private const val IS_QA_BEFORE_COMPLETED = "isQABeforeCompleted"

    // 是否结束问答
    private const val IS_QA_COMPLETED = "isQACompleted"

    // 问答进度
    private const val IS_QA_PROGRESS = "isQAProgress"

    // 选择的模型
    private const val SELECT_QA_MODEL = "selectQaModel"

    // 天空引导是否结束
    private const val IS_GUIDE_SKY_COMPLETED = "isGuideSkyCompleted"

    // 小河引导是否结束
    private const val IS_GUIDE_RIVER = "isGuideRiver"

    // 钻木取火引导是否结束
    private const val IS_GUIDE_FIRE_COMPLETED = "isGuideFireCompleted"

    // 种树引导是否结束
    private const val IS_GUIDE_TREE_COMPLETED = "isGuideTreeCompleted"

    // 主场景引导是否结束
    private const val IS_GUIDE_MAIN_COMPLETED = "isGuideMainCompleted"

    // 随随出现的时段
    private const val SUI_SUI_TRIGGER_TIME_PERIOD = "suiSuiTriggerTimePeriod"

    // 随随出现时的系统时间
    private const val SUI_SUI_TRIGGER_SYS_TIME = "suiSuiTriggerSysTime"

    // 在背景场景中随随是否可以被点击
    private const val SUI_SUI_TRIGGER_CLICK = "suiSuiTriggerClick"

    /**
     * @brief 在背景场景中随随显示出来的秒时间
     */

    private const val SUI_SUI_SHOW_TRIGGER_TIME = "suiSuiShowTriggerTime"

    // 随随出现的时段：小河的
    private const val SUI_SUI_TRIGGER_TIME_PERIOD_RIVER = "suiSuiTriggerTimePeriodRiver"

    // 随随出现时的系统时间：小河的
    private const val SUI_SUI_TRIGGER_SYS_TIME_RIVER = "suiSuiTriggerSysTimeRiver"

    // 在背景场景中随随是否可以被点击：小河的
    private const val SUI_SUI_TRIGGER_CLICK_RIVER = "suiSuiTriggerClickRiver"

    // 随随显示出来的秒时间：小河的
    private const val SUI_SUI_SHOW_TRIGGER_TIME_RIVER = "suiSuiShowTriggerTimeRiver"

    // 随随出现的时段：太空的
    private const val SUI_SUI_TRIGGER_TIME_PERIOD_SKY = "suiSuiTriggerTimePeriodSky"

    // 随随出现时的系统时间：太空的
    private const val SUI_SUI_TRIGGER_SYS_TIME_SKY = "suiSuiTriggerSysTimeSky"

    // 在背景场景中随随是否可以被点击：太空的
    private const val SUI_SUI_TRIGGER_CLICK_SKY = "suiSuiTriggerClickSky"

    // 随随显示出来的秒时间：太空的
    private const val SUI_SUI_SHOW_TRIGGER_TIME_SKY = "suiSuiShowTriggerTimeSky"

    // 是否已经进行个人定制
    private const val IS_FIRST_CUSTOMIZE = "isFirstCustomize"

    // 是否是第一次启动该软件
    private const val IS_FIRST_OPEN = "isFirstOpen"

    // 定制的性别
    private const val CUSTOMIZE_GENDER = "customizeGender"

    // 定制的年龄
    private const val CUSTOMIZE_AGE = "customizeAge"

    // 定制的姓名
    private const val CUSTOMIZE_NAME = "customizeName"

    /**
     * This key is passed to highRiskPlace, whose starting value is an empty string rather than
     * null.
     */
    private const val HIGH_RISK_PLACE = "highRiskPlace"

    // 用户输入正式关键词限制
    private const val CUSTOMIZE_NAME_LIMIT = "customizeNameLimit"

    // 输入定制姓名剩余几次
    private const val CUSTOMIZE_ANALYSIS_NAMES = "customizeAnalysisTimes"

    /**
     * Unlike every other key, this one is paired with a starting value computed at runtime,
     * System.currentTimeMillis(), rather than a literal. See lastResetTime for when that time is
     * taken.
     */
    private const val LAST_RESET_TIME = "lastResetTime"

    // QQ登录返回的string
    private const val QQ_LOGIN_STRING = "qqLoginString"

    // 剩余会员时间
    private const val REMAINING_DURATION = "remainingDuration"

    // 是否可以升档
    private const val CAN_UP_ONE = "canUpOne"

    // 充值会员是否获赠完毕
    private const val IS_GET_VIP_COUPON = "isGetVipCoupon"

    // 是否完成充值会员引导
    private const val IS_REPORT_VIP_GUIDE = "isReportVipGuide"

    // 验证码
    private const val TEST_CODE  = "testCode"
    /**
     * This key backs isCanSilenceLogin, which starts as true, as canUpOne does. Because the
     * constant is private, code outside the object reaches this key only through that property.
     */
    private const val IS_CAN_SILENCE_LOGIN  = "isCanSilenceLogin"

    // 使用自定义委托属性
    internal var gyuid: String by PreferenceDelegate(1, "", GYUID)

    /**
     * 当前用户
     */
    internal var user: User by PreferenceDelegate(1, User(), USER_KEY)

    /**
     * 当前用户年龄
     */
    internal var testAge: Int by PreferenceDelegate(1, 0, USER_AGE)
    /**
     * 背景音乐是否开启
     */
    internal var isOpenBgMusic: Boolean by PreferenceDelegate(1, true, IS_OPEN_BG_MUSIC)
    /**
     * 场景音乐是否开启
     */
    internal var isOpenCjMusic: Boolean by PreferenceDelegate(1, true, IS_OPEN_CJ_MUSIC)
    /**
     * 是否隐藏快捷按钮
     */
    internal var isGoneQuickButton: Boolean by PreferenceDelegate(1, true, IS_GONE_QUICK_BUTTON)
    /**
     * 前置问答是否结束
     */
    @JvmStatic
    var isQABeforeCompleted: Boolean by PreferenceDelegate(1, false, IS_QA_BEFORE_COMPLETED)
    /**
     * 是否结束问答
     */
    internal var isQACompleted: Boolean by PreferenceDelegate(1, false, IS_QA_COMPLETED)
    /**
     * 问答进度
     */
    internal var isQAProgress: Int by PreferenceDelegate(1, 0, IS_QA_PROGRESS)
    /**
     * 选择的模型
     */
    @JvmStatic
    var selectQaModel: String by PreferenceDelegate(1, "", SELECT_QA_MODEL)
    /**
     * 天空引导是否结束
     */
    internal var isGuideSkyCompleted: Boolean by PreferenceDelegate(1, true, IS_GUIDE_SKY_COMPLETED)
    /**
     * 小河引导是否结束
     */
    internal var isGuideRiverCompleted: Boolean by PreferenceDelegate(1, true, IS_GUIDE_RIVER)
    /**
     * 钻木取火引导是否结束
     */
    internal var isGuideFireCompleted: Boolean by PreferenceDelegate(1, false, IS_GUIDE_FIRE_COMPLETED)
    /**
     * 种树引导是否结束
     */
    internal var isGuideTreeCompleted: Boolean by PreferenceDelegate(1, false, IS_GUIDE_TREE_COMPLETED)
    /**
     * 主场景引导是否结束
     */
    internal var isGuideMainCompleted: Boolean by PreferenceDelegate(1, false, IS_GUIDE_MAIN_COMPLETED)
    /**
     * 随随出现的时段
     */
    internal var suiSuiTriggerTimePeriod: String by PreferenceDelegate(1, "null", SUI_SUI_TRIGGER_TIME_PERIOD)
    /**
     * 随随出现时的系统时间
     */
    internal var suiSuiTriggerSysTime: Long by PreferenceDelegate(1, 0L, SUI_SUI_TRIGGER_SYS_TIME)
    /**
     * 在背景场景中随随是否可以被点击
     */
    internal var suiSuiTriggerClick: Boolean by PreferenceDelegate(1, false, SUI_SUI_TRIGGER_CLICK)
    /**
     * 在背景场景中随随显示出来的秒时间
     */
    internal var suiSuiShowTriggerTime: Int by PreferenceDelegate(1, 0, SUI_SUI_SHOW_TRIGGER_TIME)
    /**
     * 随随出现的时段：小河的
     */
    internal var suiSuiTriggerTimePeriodRiver: String by PreferenceDelegate(1, "null", SUI_SUI_TRIGGER_TIME_PERIOD_RIVER)
    /**
     * 随随出现时的系统时间：小河的
     */
    internal var suiSuiTriggerSysTimeRiver: Long by PreferenceDelegate(1, 0L, SUI_SUI_TRIGGER_SYS_TIME_RIVER)
    /**
     * 在背景场景中随随是否可以被点击：小河的
     */
    internal var suiSuiTriggerClickRiver: Boolean by PreferenceDelegate(1, false, SUI_SUI_TRIGGER_CLICK_RIVER)
    /**
     * 随随显示出来的秒时间：小河的
     */
    internal var suiSuiShowTriggerTimeRiver: Int by PreferenceDelegate(1, 0, SUI_SUI_SHOW_TRIGGER_TIME_RIVER)
    /**
     * 随随出现的时段：太空的
     */
    internal var suiSuiTriggerTimePeriodSky: String by PreferenceDelegate(1, "null", SUI_SUI_TRIGGER_TIME_PERIOD_SKY)
    /**
     * 随随出现时的系统时间：太空的
     */
    internal var suiSuiTriggerSysTimeSky: Long by PreferenceDelegate(1, 0L, SUI_SUI_TRIGGER_SYS_TIME_SKY)
    /**
     * 在背景场景中随随是否可以被点击：太空的
     */
    internal var suiSuiTriggerClickSky: Boolean by PreferenceDelegate(1, false, SUI_SUI_TRIGGER_CLICK_SKY)
    /**
     * 随随显示出来的秒时间：太空的
     */
    internal var suiSuiShowTriggerTimeSky: Int by PreferenceDelegate(1, 0, SUI_SUI_SHOW_TRIGGER_TIME_SKY)
    /**
     * 是否已经进行个人定制
     */
    internal var isFirstCustomize: Boolean by PreferenceDelegate(1, true, IS_FIRST_CUSTOMIZE)
    /**
     * 是否是第一次启动该软件
     */
    internal var isFirstOpen: Boolean by PreferenceDelegate(1, true, IS_FIRST_OPEN)
    /**
     * 定制的性别
     */
    internal var customizeGender: String by PreferenceDelegate(1, "unknown", CUSTOMIZE_GENDER)
    /**
     * 定制的年龄
     */
    internal var customizeAge: Int by PreferenceDelegate(1, 0, CUSTOMIZE_AGE)
    /**
     * 定制的姓名
     */
    internal var customizeName: String by PreferenceDelegate(1, "", CUSTOMIZE_NAME)

    /**
     * The property type is non-null String, so a read always returns a String to Kotlin callers.
     * An empty string is the only marker of "nothing set" that the starting value offers.
     */
    internal var highRiskPlace: String by PreferenceDelegate(1, "", HIGH_RISK_PLACE)

    /**
     * detectId and planId both pass 0 to their delegates as the starting value, and isDetect
     * passes false. Changing any of these literals changes what the delegate is constructed with
     * for every caller in the module.
     */
    internal var detectId: Int by PreferenceDelegate(1, 0, DETECT_ID)

    internal var isDetect: Boolean by PreferenceDelegate(1, false, IS_DETECT)

    internal var planId: Int by PreferenceDelegate(1, 0, PLAN_ID)

    /**
     * 用户输入正式关键词限制
     */
    internal var customizeNameLimit: Int by PreferenceDelegate(1, 20, CUSTOMIZE_NAME_LIMIT)
    /**
     * 输入定制姓名剩余几次
     */
    internal var customizeAnalysisTimes: Int by PreferenceDelegate(1, 3, CUSTOMIZE_ANALYSIS_NAMES)

    /**
     * The starting value is evaluated once, during initialization of AppPreferences, and not on
     * each read. If the object is first touched at time T milliseconds, the delegate is built with
     * T. Later reads in the same process do not call System.currentTimeMillis() again, and a new
     * process builds a new delegate with its own T.
     */
    internal var lastResetTime: Long by PreferenceDelegate(1, System.currentTimeMillis(), LAST_RESET_TIME)
    /**
     * QQ登录返回的string
     */
    internal var qqLoginString: String by PreferenceDelegate(1, "", QQ_LOGIN_STRING)
    /**
     * 剩余会员时间
     */
    internal var remainingDuration: Long by PreferenceDelegate(1, 0L, REMAINING_DURATION)
    /**
     * 是否可以升档
     */
    internal var canUpOne: Boolean by PreferenceDelegate(1, true, CAN_UP_ONE)
    /**
     * 充值会员是否获赠完毕
     */
    internal var isGetVipCoupon: Boolean by PreferenceDelegate(1, false, IS_GET_VIP_COUPON)
    /**
     * 是否完成充值会员引导
     */
    internal var isReportVipGuide: Boolean by PreferenceDelegate(1, false, IS_REPORT_VIP_GUIDE)
    /**
     * 验证码
     */
    internal var testCode: String by PreferenceDelegate(1, "", TEST_CODE)

    /**
     * Like every property here, this one is internal, so any code in the same module can read and
     * write it. Each assignment goes straight to the delegate's setValue, and this object adds no
     * check of its own.
     */
    internal var isCanSilenceLogin: Boolean by PreferenceDelegate(1, true, IS_CAN_SILENCE_LOGIN)

}
