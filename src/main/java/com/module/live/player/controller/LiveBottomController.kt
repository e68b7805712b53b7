/*
 * Bottom control bar of a live-stream player that turns taps into calls on the player's
 * ControlWrapper and into events for outside listeners. The constructor wires click handlers, the
 * line and quality radio groups and the barrage settings panels. It keeps font size, barrage mode
 * and transparency in sync across the barrage icon, both RecyclerView adapters, the font radio
 * group and the two seek bars. The player must call attach before any state callback or click that
 * uses the wrapper. Changes go out through Callback, ControllerListener,
 * OnBottomControllerListener and LiveEventBus keys, and release must be called to drop the forever
 * observer.
 */
package com.module.live.player.controller

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.common.app.data.bean.live.VideoUrl
import app.config2.AppConfig
import app.helper.UserManager
import app.recycler.decorate.HorizontalItemSpaceDecoration
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.image.loader.isNoEmpty
import app.helper2.SoftKeyboardHelper
import app.base.text.DensityUtils
import app.base.text.GridLayoutFactory
import app.base.text.KeyboardUtils
import app.base.text.Logger2
import app.base.text.ToastUtils
import com.common.base.utils.WrapContentLinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R
import com.module.live.databinding.LiveLayoutLiveBottomControlBinding
import com.module.live.player.BarrageConfig
import com.module.live.player.BarragePlayer
import com.module.live.player.LiveInputDialogFragment
import com.module.live.player.adapter.BarrageFontSizeAdapter
import com.module.live.player.adapter.BarrageModeAdapter
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 直播底部控制器
 */
class LiveBottomController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    IControlComponent,
    View.OnClickListener, OnSeekBarChangeListener {
    /**
     * Assigned only in attach; onPlayStateChanged, onPlayerStateChanged and the clicks that use it
     * throw UninitializedPropertyAccessException if they run before attach.
     */
    private lateinit var mControlWrapper: ControlWrapper
    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout; the
     * findViewById calls in initBarrageView resolve inside it.
     */
    private val mBinding: LiveLayoutLiveBottomControlBinding =
        LiveLayoutLiveBottomControlBinding.inflate(LayoutInflater.from(context), this, true)
    private var mSoftKeyboardHelper: SoftKeyboardHelper? = null

    /**
     * Kept in a field so that release can remove the same instance that was registered with
     * observeForever.
     */
    private val observer: Observer<Any> = Observer<Any> {
        inputDialogFragment?.dismiss()
    }

    /**
     * Replaced by a new instance each time show() opens the dialog; the observer dismisses
     * whichever one was opened last.
     */
    private var inputDialogFragment: LiveInputDialogFragment? = null

    private var listener: LiveVideoController.ControllerListener? = null
    private var onBottomControllerListener: OnBottomControllerListener? = null

    /**
     * Transparency percentage from 0 to 100, shared by both seek bars; initBarrageView overwrites
     * it with the BarrageConfig default.
     */
    private var mProgress = 100
    private var recyclerViewBarrageFont //弹幕字体大小
            : RecyclerView? = null
    private var recyclerViewBarrageMode //弹幕模式
            : RecyclerView? = null
    private var fontSizeAdapter //弹幕字体大小
            : BarrageFontSizeAdapter? = null
    private var modeAdapter //弹幕模式（禁止-半全屏-全屏）
            : BarrageModeAdapter? = null
    private var seekBar //弹幕透明度
            : SeekBar? = null
    private var tvProgress: TextView? = null
    private var callback: Callback? = null

    /**
     * Used directly as an index into fontList, so it must stay between 0 and 2.
     */
    private var fontMode = 0 // 0:小 1:中 2:大
    /**
     * Also used as an index into modeList; each such use is guarded by a size check.
     */
    private var barrageMode = 0 // 0:禁止 1:半全屏弹幕 2:全屏弹幕

    /**
     * Stored only when setDefinition gets a non-empty list; the quality group reads names from it
     * by button index.
     */
    private var playAddr: ArrayList<VideoUrl>? = null

    /**
     * Both lists are declared above the init block, so they exist before initBarrageView fills
     * them; moving them below it would leave them null at that point.
     */
    private val fontList = arrayListOf<BarrageFont>()
    private val modeList = arrayListOf<BarrageMode>()

    init {
        // Starts hidden; only onVisibilityChanged(true) makes it visible again.
        visibility = GONE
        mBinding.ivRefresh.setOnClickListener(this)
        mBinding.mFullScreen.setOnClickListener(this)
        mBinding.mPlayButton.setOnClickListener(this)
        mBinding.barrageView.setOnClickListener(this)
        mBinding.mBarragePositionIv.setOnClickListener(this)
        mBinding.mPresentIv.setOnClickListener(this)
        mBinding.editLayout.setOnClickListener {
            // The barrage panel is closed first. Logged-in users get the input dialog, and
            // everyone else gets false posted on the full-screen key.
            DensityUtils.hide(mBinding.barrageSet)
            if (UserManager.isLogin()) {
                show()
            } else {
                LiveEventBus.get("key_live_video_full_screen", Boolean::class.java)
                    .post(false)
            }
        }
        // observeForever ignores lifecycle, so the observer stays registered until release removes
        // it.
        LiveEventBus.get<Any>("key_live_hide_gift_dialog").observeForever(observer)
        initBarrageView()
        mBinding.definitionTv.setOnClickListener {
            if (UserManager.isLogin()) {
                // 展开清晰度选择面板
                this.bringToFront()
                // bringToFront draws this bar above sibling views so the panel is not covered, and
                // inputFocus(true) tells the host that a panel is open.
                mBinding.definitionLayout.visibility = VISIBLE
                onBottomControllerListener?.inputFocus(true)
            }
        }
        // The three known ids report index 0, 1 or 2; any other id reports nothing but still
        // closes the panel and clears focus.
        mBinding.lineRadioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            if (checkedId == R.id.line_mainly) {
                listener?.onDefinitionChange(0)
            } else if (checkedId == R.id.labelOneView) {
                listener?.onDefinitionChange(1)
            } else if (checkedId == R.id.labelTwoView) {
                listener?.onDefinitionChange(2)
            }
            mBinding.definitionLayout.visibility = GONE
            onBottomControllerListener?.inputFocus(false)
        }
        // Button order matches playAddr order: smoothView is 0, originallyView 1, hdView 2 and rb4
        // 3. The same index is used for the label lookup and for onLineChange.
        mBinding.qualityRadioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            if (checkedId == R.id.smoothView) {
                // getOrNull returns null past the end of playAddr, and a null name falls back to
                // the default label.
                setDefinitionDefault(
                    playAddr?.getOrNull(0)?.name
                )
                listener?.onLineChange(0)
            } else if (checkedId == R.id.originallyView) {
                setDefinitionDefault(
                    playAddr?.getOrNull(1)?.name
                )
                listener?.onLineChange(1)
            } else if (checkedId == R.id.hdView) {
                setDefinitionDefault(
                    playAddr?.getOrNull(2)?.name
                )
                listener?.onLineChange(2)
            } else if (checkedId == R.id.rb4) {
                setDefinitionDefault(
                    playAddr?.getOrNull(3)?.name
                )
                listener?.onLineChange(3)
            }
            mBinding.definitionLayout.visibility = GONE
            onBottomControllerListener?.inputFocus(false)
        }
    }

    /**
     * Does nothing unless the view's context is an AppCompatActivity, because the dialog needs its
     * supportFragmentManager.
     */
    private fun show() {
        val context = context
        if (context is AppCompatActivity) {
            inputDialogFragment = LiveInputDialogFragment.getInstance()
            inputDialogFragment?.showDialog(context.supportFragmentManager)
        }
    }

    /**
     * The listener set here receives the editState and inputFocus calls.
     */
    fun setFullScreenListener(onBottomControllerListener: OnBottomControllerListener) {
        this.onBottomControllerListener = onBottomControllerListener
    }

    interface OnBottomControllerListener {
        fun editState(state: Int)
        fun inputFocus(focus: Boolean)
    }

    /**
     * Overloaded by argument type; a null literal can only match this nullable overload, not the
     * Callback one.
     */
    fun setListener(listener: LiveVideoController.ControllerListener?) {
        this.listener = listener
    }

    fun setListener(callback: Callback) {
        this.callback = callback
    }

    /**
     * Any mode other than 0, 1 or 2 shows no toast.
     */
    private fun showBarrageModeToast() {
        when (barrageMode) {
            0 -> ToastUtils.showShort("弹幕已关闭")
            1 -> ToastUtils.showShort("半屏弹幕模式")
            2 -> ToastUtils.showShort("全屏弹幕模式")
        }
    }

    private fun setDefinitionDefault(value: String?) {
        mBinding.definitionTv.text = getDefinitionDefaultValue(value)
    }

    // 名称为空时显示默认清晰度
    private fun getDefinitionDefaultValue(value: String?): String? {
        // A name that passes isNoEmpty is returned unchanged, for example a stored name stays as
        // it is. A name that fails the check resolves to the fixed label, so the result is never
        // null.
        val result = if (value.isNoEmpty()) SomeResult(value) else NoneResult
        return when (result) {
            is SomeResult -> result.value
            NoneResult -> "标清"
        }
    }

    private fun initBarrageView() {
        // 阻止事件穿透到后面的播放器
        findViewById<View>(R.id.llContainer).setOnClickListener { v: View? -> }
        seekBar = findViewById(R.id.seekBar)
        tvProgress = findViewById(R.id.tvProgress)
        recyclerViewBarrageFont = findViewById(R.id.recyclerViewBarrageFont)
        recyclerViewBarrageMode = findViewById(R.id.recyclerViewBarrageMode)

        // 字体大小 RecyclerView，三项之间留出均分的间距
        recyclerViewBarrageFont?.layoutManager = GridLayoutFactory.create(context)
        recyclerViewBarrageFont?.apply {
            // Worked example: (186dp − 3 × 30dp) / 2 = 48dp. That gap lies between each pair of
            // the three 30dp items and fills the 186dp row.
            val recyclerViewWidth = DensityUtils.getDimen(R.dimen.dp_186)
            val itemWidth = DensityUtils.getDimen(R.dimen.dp_30)
            val horizontalSpacing = (recyclerViewWidth - itemWidth * 3) / 2
            addItemDecoration(
                HorizontalItemSpaceDecoration(
                    horizontalSpacing.toInt(), 0, 0
                )
            )
        }
        // 禁用滑动的 LayoutManager
        recyclerViewBarrageMode?.layoutManager =
            object : WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

        // 根据播放器配置动态创建缩放因子数据
        fontList.clear()
        // Each entry's position equals its mode, which lets fontList[fontMode] and
        // fontList[position] pick the same entry.
        fontList.add(BarrageFont(0, "小", false, BarragePlayer.FONT_LITTLE_SCALE))
        fontList.add(BarrageFont(1, "中", false, BarragePlayer.FONT_NORMAL_SCALE))
        fontList.add(BarrageFont(2, "大", false, BarragePlayer.FONT_LARGE_SCALE))
        // 选中当前字体档位
        fontList[fontMode].isSelected = true

        // 初始化RadioGroup监听
        mBinding.bcrGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.bcRb1 -> fontMode = 0
                R.id.bcRb2 -> fontMode = 1
                R.id.bcRb3 -> fontMode = 2
            }
            // setFontMode checks the button that just fired, which is already checked, so this
            // listener is not entered again.
            setFontMode(fontMode)

            callback?.onBarrageFontSizeChange(fontList[fontMode])
        }

        // 初始化弹幕透明度 - 从 BarrageConfig 读取默认值
        val defaultTransparency = BarrageConfig.getDefaultTransparency()
        // Both bars get max 100 and the same start value before their listeners are attached, so
        // the initial values do not reach the callback.
        mProgress = defaultTransparency
        seekBar?.max = 100
        seekBar?.progress = mProgress
        mBinding.seekBarPro.max = 100
        mBinding.seekBarPro.progress = mProgress
        tvProgress?.text = "$defaultTransparency%"
        mBinding.tvProProgress.text = "$defaultTransparency%"
        seekBar?.setOnSeekBarChangeListener(this)
        mBinding.seekBarPro.setOnSeekBarChangeListener(this)

        //设置弹幕字体大小
        fontSizeAdapter = BarrageFontSizeAdapter()
        fontSizeAdapter?.apply {
            addData(fontList)
            // Clicking an item selects the font in the adapter and radio group through
            // setFontMode, then reports the chosen entry.
            setOnItemClickListener { _, _, position: Int ->
                if (fontList.isEmpty()) return@setOnItemClickListener
                setFontMode(position)

                callback?.onBarrageFontSizeChange(fontList[position])
            }
        }
        recyclerViewBarrageFont?.adapter = fontSizeAdapter


        // 设置弹幕模式
        modeList.clear()
        // Each entry keeps a normal and a selected icon, and its position equals its mode value,
        // as in fontList.
        modeList.add(
            BarrageMode(
                0,
                R.mipmap.live_barrage_icon_area_no_normal,
                R.mipmap.live_barrage_icon_area_no_selected,
                false
            )
        )
        modeList.add(
            BarrageMode(
                1,
                R.mipmap.live_barrage_icon_area_up_normal,
                R.mipmap.live_barrage_icon_area_up_selected,
                false
            )
        )
        modeList.add(
            BarrageMode(
                2,
                R.mipmap.live_barrage_icon_area_all_normal,
                R.mipmap.live_barrage_icon_area_all_selected,
                false
            )
        )
        recyclerViewBarrageMode?.apply {
            val recyclerViewWidth = DensityUtils.getDimen(R.dimen.dp_186)
            val itemWidth = DensityUtils.getDimen(R.dimen.dp_30)
            val horizontalSpacing = (recyclerViewWidth - itemWidth * 3) / 2
            addItemDecoration(
                HorizontalItemSpaceDecoration(
                    horizontalSpacing.toInt(), 0, 0
                )
            )
        }
        modeAdapter = BarrageModeAdapter()
        modeAdapter?.apply {
            addData(modeList)
            // setBarrageModeIcon with true updates the bar icon, the adapter and the toast; the
            // callback then reports the tapped entry.
            setOnItemClickListener { _, _, position: Int ->
                if (modeList.isEmpty()) return@setOnItemClickListener
                setBarrageModeIcon(modeList[position].mode, true)
                modeAdapter?.setSelectedMode(modeList[position].mode)
                callback?.onBarrageModeChange(modeList[position])
            }
        }
        recyclerViewBarrageMode?.adapter = modeAdapter

        // 同步 modeAdapter 的选中状态
        modeAdapter?.setSelectedMode(barrageMode)
    }


    /**
     * Pushes fontMode onto the radio group; any value outside 0 to 2 leaves the group as it is.
     */
    private fun setFontModeCheck() {
        when (fontMode) {
            0 -> mBinding.bcRb1.isChecked = true
            1 -> mBinding.bcRb2.isChecked = true
            2 -> mBinding.bcRb3.isChecked = true
        }
    }

    /**
     * Without this call the event bus keeps a reference to this view and its observer after the
     * screen is gone.
     */
    fun release() {
        LiveEventBus.get<Any>("key_live_hide_gift_dialog").removeObserver(observer)
        mSoftKeyboardHelper?.release()
    }

    /**
     * isSelected defaults to false, so calls from outside update the icon and adapter quietly;
     * only the mode list passes true to get a toast. The callback is not invoked here.
     */
    fun setBarrageModeIcon(mode: Int, isSelected: Boolean = false) {
        barrageMode = mode
        Logger2.errorWithTag("LiveBottomController", "setBarrageModeIcon setMode in controller mode = $mode")
        when (barrageMode) {
            0 -> mBinding.barrageView.setImageResource(R.drawable.live_icon_barrage_disable)
            1 -> mBinding.barrageView.setImageResource(R.drawable.live_icon_half_screen)
            2 -> mBinding.barrageView.setImageResource(R.drawable.live_icon_barrage_enable)
        }
        // 同步 modeAdapter 的选中状态
        if (barrageMode < modeList.size) {
            modeAdapter?.setSelectedMode(modeList[barrageMode].mode)
        }
        if (isSelected) {
            showBarrageModeToast()
        }
    }

    /**
     * Must run before any play or player state callback, because those read mControlWrapper.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        this.mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    /**
     * Acts only on a real change of visibility, so repeated calls do not restart the animation.
     * Hiding always closes the keyboard, and it closes the open panels only when the bar was
     * visible.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (isVisible) {
            if (visibility == GONE) {
                visibility = VISIBLE
                anim?.let { startAnimation(it) }
            }
        } else {
            KeyboardUtils.hideKeyboard(context)

            if (visibility == VISIBLE) {
                visibility = GONE
                mBinding.definitionLayout.visibility = GONE
                DensityUtils.hide(mBinding.barrageSet)
                DensityUtils.hide(mBinding.barrageProSet)
                onBottomControllerListener?.inputFocus(false)
                anim?.let { startAnimation(it) }
            }
        }
    }

    /**
     * Codes -1, 0, 1, 2, 5 and 8 hide the bar. Codes 3, 4, 6 and 7 only update the play button's
     * selected state.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // 以下状态隐藏底部控制栏
            -1, 0, 1, 2, 5, 8 -> visibility = GONE

            3 -> {
                // The button's selected flag also records whether state 3 has been handled; the
                // first 3 after a deselected button calls replay(true).
                if (!mBinding.mPlayButton.isSelected) {
                    mControlWrapper.replay(true)
                }
                mBinding.mPlayButton.isSelected = true
            }

            4 -> {
                mBinding.mPlayButton.isSelected = false
            }

            6, 7 -> {
                mBinding.mPlayButton.isSelected = mControlWrapper.isPlaying
            }
        }
    }


    /**
     * Unlike setBarrageModeIcon, this changes neither the icon nor shows a toast; it only moves
     * the adapter selection.
     */
    fun setBarrageMode(mode: Int) {
        barrageMode = mode
        modeAdapter?.setSelectedMode(mode)
    }


    /**
     * State 10 restores the full-screen button, hides the gift icon and every panel, and makes the
     * edit box invisible. State 11 does the reverse and shows the gift icon only when
     * AppConfig.isFreePlay() is true.
     */
    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            // 普通模式
            10 -> {
                DensityUtils.show(mBinding.mFullScreen)
                DensityUtils.hide(mBinding.mPresentIv)
                DensityUtils.hide(mBinding.barrageSet)
                DensityUtils.hide(mBinding.definitionLayout)
                DensityUtils.hide(mBinding.barrageProSet)
                onBottomControllerListener?.inputFocus(false)
                mBinding.mFullScreen.isSelected = false
                mBinding.editLayout.visibility = INVISIBLE
                onBottomControllerListener?.editState(0)
            }

            // 全屏模式
            11 -> {
                DensityUtils.hide(mBinding.mFullScreen)
                if (AppConfig.isFreePlay()) {
                    DensityUtils.show(mBinding.mPresentIv)
                }
                mBinding.mFullScreen.isSelected = true
                mBinding.editLayout.visibility = VISIBLE

                onBottomControllerListener?.editState(1)
            }
        }
        // Cutout padding is applied on every player state change. Landscape pads the left side,
        // reverse landscape pads the right, and portrait clears it; any other orientation keeps
        // the old padding.
        val activity: Activity? = PlayerUtils.scanForActivity(context)
        if (activity != null && mControlWrapper.hasCutout()) {
            val orientation: Int = activity.requestedOrientation
            val cutoutHeight: Int = mControlWrapper.cutoutHeight
            when (orientation) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                    mBinding.mBottomContainer.setPadding(cutoutHeight, 0, 0, 0)
                }
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                    mBinding.mBottomContainer.setPadding(0, 0, cutoutHeight, 0)
                }
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                    mBinding.mBottomContainer.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Live playback shows no progress here, so position updates are ignored.
     */
    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Locking hides the bar and unlocking shows it, with no animation.
        onVisibilityChanged(!isLocked, null)
    }

    override fun onClick(v: View) {
        // Landscape opens barrageProSet and portrait opens barrageSet; both mirror the same
        // transparency value.
        if (R.id.mBarragePositionIv == v.id) {
            this.bringToFront()
            if (DensityUtils.isLandscape())
                DensityUtils.show(mBinding.barrageProSet)
            else
                DensityUtils.show(mBinding.barrageSet)
            onBottomControllerListener?.inputFocus(true)
        } else if (R.id.mPresentIv == v.id) {
            // Non-members are switched out of full screen by the toggle before the gift event is
            // posted; members stay in the current mode.
            if (!UserManager.isMember()) {
                mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(context))
            }
            LiveEventBus.get<Any>("key_live_video_gift_click").post(true)
        } else if (R.id.mFullScreen == v.id) {
            mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(context))
        } else if (R.id.iv_refresh == v.id) {
            mControlWrapper.replay(true)
        } else if (R.id.mPlayButton == v.id) {
            mControlWrapper.togglePlay()
        } else if (R.id.barrageView == v.id) {
            // Each tap cycles 0 → 2 → 1 → 0. For example, starting from off, one tap gives full
            // screen, a second gives half screen and a third turns it off.
            when (barrageMode) {
                0 -> {
                    barrageMode = 2
                    mBinding.barrageView.setImageResource(R.drawable.live_icon_barrage_enable)
                }

                1 -> {
                    barrageMode = 0
                    mBinding.barrageView.setImageResource(R.drawable.live_icon_barrage_disable)
                }

                2 -> {
                    barrageMode = 1
                    mBinding.barrageView.setImageResource(R.drawable.live_icon_half_screen)
                }
            }
            // The guard keeps the index valid, so the adapter, callback and toast act only once
            // modeList has been filled.
            if (barrageMode < modeList.size) {
                modeAdapter?.setSelectedMode(modeList[barrageMode].mode)
                callback?.onBarrageModeChange(modeList[barrageMode])
                showBarrageModeToast()
            }
        }
    }

    /**
     * Both seek bars share this listener. It copies the value to the other bar and both labels;
     * the copy stops once the two bars hold the same value.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        tvProgress?.text = "$progress%"
        mBinding.tvProProgress.text = "$progress%"
        this.mProgress = progress
        this.seekBar?.progress = progress
        mBinding.seekBarPro.progress = mProgress
        callback?.onBarrageTransparentChange(progress)
    }

    /**
     * 设置清晰度列表
     */
    fun setDefinition(playAddr: java.util.ArrayList<VideoUrl>?) {
        // The definition label is shown only for a non-empty list; null or empty hides it.
        DensityUtils.setVisible(mBinding.definitionTv, null != playAddr && playAddr.size > 0)
        if (null != playAddr && playAddr.size > 0) {
            // A null or empty list keeps the previous playAddr and button labels.
            this.playAddr = playAddr
            setDefinitionDefault(playAddr[0].name)
            var size: Int = playAddr.size
            // Only the first four entries get a button. For example, with two entries smoothView
            // and originallyView are labelled and originallyView is made visible.
            for (i in 0 until size) {
                when (i) {
                    0 -> {
                        mBinding.smoothView.text = getDefinitionDefaultValue(playAddr[i].name)
                    }
                    1 -> {
                        mBinding.originallyView.text = getDefinitionDefaultValue(playAddr[i].name)
                        mBinding.originallyView.visibility = VISIBLE
                    }
                    2 -> {
                        mBinding.hdView.text = getDefinitionDefaultValue(playAddr[i].name)
                        mBinding.hdView.visibility = VISIBLE
                    }
                    3 -> {
                        mBinding.rb4.text = getDefinitionDefaultValue(playAddr[i].name)
                        mBinding.rb4.visibility = VISIBLE
                    }
                }
            }
        }
    }

    /**
     * 设置字体大小
     * @param mode 0:小 1:中 2:大
     */
    fun setFontMode(mode: Int) {
        // mode is used as an index into fontList, so it must be 0 to 2; otherwise it throws after
        // fontMode has already been overwritten.
        fontMode = mode
        fontSizeAdapter?.clearSelection()
        fontList.get(mode).isSelected = true
        fontSizeAdapter?.notifyDataSetChanged()
        setFontModeCheck()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    /**
     * Closes the definition panel without calling inputFocus(false), unlike the radio group
     * handlers.
     */
    fun setLineChangeGone() {
        DensityUtils.hide(mBinding.definitionLayout)
    }


    /**
     * 弹幕字体大小
     */
    class BarrageFont constructor(
        var mode: Int, // 0:小 1:中 2:大
        var name: String,
        var isSelected: Boolean,
        var scaleSize: Float // 缩放因子
    )

    /**
     * 弹幕模式（禁止-半全屏-全屏）
     */
    class BarrageMode constructor(
        var mode: Int, // 0:禁止 1:半全屏弹幕 2:全屏弹幕
        var iconResId: Int, // 正常状态图标资源ID
        var iconResIdSelect: Int, // 选中状态图标资源ID
        var isSelected: Boolean
    )

    /**
     * Implemented by the owner of the barrage display. It receives the full font and mode entries,
     * and transparency as a 0–100 value.
     */
    interface Callback {
        fun onBarrageFontSizeChange(mode: BarrageFont) // 字体大小变化回调

        fun onBarrageTransparentChange(progress: Int) // 透明度变化回调

        fun onBarrageModeChange(mode: BarrageMode) // 弹幕模式变化回调
    }
}
