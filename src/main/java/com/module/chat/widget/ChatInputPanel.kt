/*
 * A live-room chat input bar: it inflates its layout into itself, builds its right-hand buttons
 * from an InputBuilder, and passes sends and clicks to a ChatInputCallback, doing nothing for them
 * while no callback is set. The init block calls build() with default options, and a later build()
 * call clears and rebuilds the buttons and re-registers the listeners. Keyboard open/close events,
 * the emoji panel toggle and the KeyboardUtils hide listener all go through setSendButVisible,
 * which shows either the send button or the action buttons. The emoji panel and the soft keyboard
 * are kept apart: opening one closes the other. Call release() when the panel is torn down to free
 * both keyboard helpers.
 */
package com.module.chat.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.common.app.data.bean.live.Anchor
import app.config2.AppConfig
import app.helper.UserManager
import app.utils.DateUtils
import app.image.loader.ThreadUtils
import app.image.loader.dp
import app.image.loader.hide
import app.image.loader.isEmpty
import app.image.loader.isNoEmpty
import app.image.loader.load
import app.image.loader.setVisible
import app.image.loader.show
import app.helper2.SoftKeyboardHelper
import app.base.text.AppUtils
import app.base.text.DensityUtils
import app.base.text.KeyboardUtils
import app.base.text.SimpleTextWatcher
import app.base.text.SpUtils
import com.common.base.utils.showShort
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.chat.R
import app.binding2.ChatInputBinding as ChatViewInputBinding
import app.emoji.EmojiParser

class ChatInputPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout; it is declared before the init block, so it exists when build() runs.
     */
    private val mBinding: ChatViewInputBinding = ChatViewInputBinding.inflate(LayoutInflater.from(context), this, true)

    private var chatInputCallback: ChatInputCallback? = null
    private var mSoftKeyboardHelper: SoftKeyboardHelper? = null
    /**
     * Set by build(); checkLogin() reads builder.showBadgeView, so it relies on the init block's
     * build() call having already run.
     */
    private lateinit var builder: InputBuilder
    /**
     * Setting it pushes the nickname to the menu view, or an empty name for null; onAtAnchorClick
     * reads it to build the mention text.
     */
    var anchor: Anchor? = null
        set(value) {
            field = value
            mBinding.menuView.setAnchorName(value?.nickname ?: "")
        }


    /**
     * Holds the dynamically created buttons under the BUTTON_* keys; a key with no button gives
     * null, and that null is what the show/hide calls receive.
     */
    private val buttonMap: HashMap<String, View> = HashMap()

    companion object {
        const val BUTTON_SEND = "button_send"
        const val BUTTON_RED_PACKET = "button_red_packet"
        const val BUTTON_PRESENT = "button_present"
        const val BUTTON_FIRST_RECHARGE = "button_first_recharge"

        // Measured in String length, i.e. UTF-16 chars, both by the text watcher and by the emoji
        // length check.
        const val MAX_INPUT_LENGTH: Int = 80
    }

    fun release() {
        mSoftKeyboardHelper?.release()
        KeyboardUtils.release()
    }

    /**
     * Must stay below buttonMap and mBinding: property initializers and init blocks run in textual
     * order, and build() uses both.
     */
    init {
        build()

        UserManager.currentUser?.let {
            mBinding.ivAvatar.load(it.headImage, placeholderRes = R.mipmap.ic_def_avatar)
        }
    }

    /**
     * Whitespace-only input counts as empty and sends nothing; clearing the text afterwards fires
     * onTextChanged, which disables the send button again.
     */
    private fun sendClick() {
        val content = inputContent
        if (content.isEmpty()) {
            return
        }
        chatInputCallback?.onMessageSend(content)
        mBinding.inputEt.setText("")
    }

    private val inputContent: String
        get() {
            val text = mBinding.inputEt.text
            return text?.trim()?.toString() ?: ""
        }


    /**
     * Hides the keyboard before showing bottomLayout, so the panel and the keyboard are never both
     * up.
     */
    private fun showFaceLayout() {
        mBinding.faceSetIv.setImageResource(R.drawable.chat_ic_face_open)
        KeyboardUtils.hideKeyboard(context)
        (mBinding.bottomLayout).show()
    }

    /**
     * showInput is false only from the hide listener, so a global dismiss closes the panel without
     * bringing the keyboard back.
     */
    private fun hideFaceLayout(showInput: Boolean = true) {
        mBinding.faceSetIv.setImageResource(R.drawable.chat_ic_face)
        if (showInput) KeyboardUtils.showKeyboard(mBinding.inputEt)
        (mBinding.bottomLayout).hide()
    }


    /**
     * Keeps the level and name in the public fields below and also shows them on badgeView.
     */
    fun setBadgeData(currentLevelId: Int, badgeName: String) {
        mFansBadgeLevel = currentLevelId
        mFansBadgeName = badgeName

        mBinding.badgeView.setBadge(currentLevelId, badgeName)
    }

    var mFansBadgeLevel: Int = 0
    var mFansBadgeName: String = ""

    /**
     * An existing button is shown for true, and for false it is removed from the layout and the
     * map, so a later true builds a new one. A new button is inserted at index 0, left of the
     * present and send buttons.
     */
    fun showFirstRechargeIcon(isShow: Boolean) {
        val view = buttonMap[BUTTON_FIRST_RECHARGE]
        if (view != null) {
            if (isShow) {
                view.setVisible(true)
            } else {
                mBinding.inputRightLayout.removeView(buttonMap[BUTTON_FIRST_RECHARGE])
                buttonMap.remove(BUTTON_FIRST_RECHARGE)
            }
            return
        }


        if (isShow) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.ic_first_recharge)
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginEnd = 4.dp
            imageView.setOnClickListener {
                chatInputCallback?.onFirstRechargeClick()
            }
            mBinding.inputRightLayout.addView(imageView, 0, layoutParams)
            buttonMap[BUTTON_FIRST_RECHARGE] = imageView
        }
    }

    fun showVgPlan(show: Boolean){
        mBinding.vgPlan.visibility = if (show) View.VISIBLE else View.GONE
    }


    /**
     * The selected icon shows if any one of the three stored block settings is on; with none
     * stored all read false.
     */
    fun updateMsgBlockSetState() {
        val msgBlock1Open = SpUtils.getBoolean("key_chat_msg_block_set_1", false)
        val msgBlock2Open = SpUtils.getBoolean("key_chat_msg_block_set_2", false)
        val msgBlock3Open = SpUtils.getBoolean("key_chat_msg_block_set_3", false)
        if (msgBlock1Open || msgBlock2Open || msgBlock3Open) {
            mBinding.msgBlockSet.setImageResource(R.drawable.live_ic_msg_set_selected)
        } else {
            mBinding.msgBlockSet.setImageResource(R.drawable.chat_ic_msg_set)
        }
    }

    fun getLiveChatMenuPanel(): LiveChatMenuPanel {
        return mBinding.mLiveChatMenuPanel
    }

    fun getMenuView(): LiveChatMenuView {
        return mBinding.menuView
    }


    fun getSelectedTextColor(): String {
        return mBinding.mLiveChatMenuPanel.getSelectedColor()
    }


    /**
     * Options read by initViews and checkLogin: needShowLevel toggles inputLevelTv, needPresent
     * adds the present button and goes to the menu view, showBadgeView controls the badge, the
     * menu panel and, when logged in, msgBlockSet.
     */
    class InputBuilder {
        var needRedPacket: Boolean = true
        var needShowLevel: Boolean = false
        var needPresent: Boolean = false
        var showBadgeView: Boolean = true
        var showMenuView: Boolean = true
    }

    /**
     * The builder is stored first because initViews and checkLogin read it.
     */
    fun build(builder: InputBuilder = createDefaultBuilder()) {
        this.builder = builder
        initViews()
        initEvents()
    }

    private fun createDefaultBuilder(): InputBuilder = InputBuilder()


    /**
     * Runs on the UI thread, so it can be called from any thread after a login change; the VIP
     * icon follows isVip() in both branches.
     */
    fun checkLogin() {
        ThreadUtils.runOnUi {
            if (UserManager.isLoggedIn()) {
                mBinding.inputEt.hint = "说点有爱的评论哦~"
                mBinding.inputEt.setHintTextColor(AppUtils.getColor(R.color.color_CDCCD3))
                if (builder.showBadgeView) mBinding.msgBlockSet.show()
                mBinding.ivAvatar.load(UserManager.currentUser?.headImage, placeholderRes = R.mipmap.ic_def_avatar)
            } else {
                mBinding.inputEt.hint = "登录"
                mBinding.inputEt.setHintTextColor(AppUtils.getColor(R.color.colorPrimaryDark))
                mBinding.msgBlockSet.hide()
                mBinding.ivAvatar.load(R.mipmap.ic_def_avatar)
            }
            mBinding.ivVip.visibility = if (UserManager.isVip()) VISIBLE else GONE
        }
    }


    /**
     * The send button wins when the keyboard is open or the emoji panel is visible, even for
     * isShow false; otherwise the present and first-recharge buttons come back. faceSetIv is shown
     * either way.
     */
    private fun setSendButVisible(isShow: Boolean) {
        if (isShow || mBinding.bottomLayout.visibility == VISIBLE) {
            DensityUtils.hide(buttonMap[BUTTON_RED_PACKET])
            DensityUtils.hide(buttonMap[BUTTON_PRESENT])
            DensityUtils.hide(buttonMap[BUTTON_FIRST_RECHARGE])
            DensityUtils.show(buttonMap[BUTTON_SEND])
        } else {
            DensityUtils.show(buttonMap[BUTTON_RED_PACKET])
            DensityUtils.show(buttonMap[BUTTON_PRESENT])
            DensityUtils.show(buttonMap[BUTTON_FIRST_RECHARGE])
            DensityUtils.hide(buttonMap[BUTTON_SEND])
        }
        mBinding.faceSetIv.show()
    }

    private fun initViews() {
        KeyboardUtils.addHideTarget(mBinding.mLiveChatMenuPanel)
        KeyboardUtils.addHideTarget(mBinding.badgeView)
        KeyboardUtils.addHideTarget(mBinding.inputEt)
        KeyboardUtils.addHideTarget(mBinding.inputRightLayout)
        KeyboardUtils.addHideTarget(mBinding.bottomLayout)
        // When KeyboardUtils fires this listener, it drops focus, closes the keyboard and emoji
        // panel, and restores the action buttons.
        KeyboardUtils.setOnHideListener {
            mBinding.inputEt.clearFocus()
            KeyboardUtils.hideKeyboard(context)
            hideFaceLayout(false)
            setSendButVisible(false)
        }

        mBinding.badgeView.setOnClickListener {
            KeyboardUtils.hideKeyboard(context)
            LiveEventBus.get<String>("key_on_input_badge_click").post("")
        }

        // Clears the buttons of an earlier build() so a rebuild adds no duplicates.
        mBinding.inputRightLayout.removeAllViews()
        // 礼物
        if (builder.needPresent) {
            val view = ImageView(context)
            view.setImageResource(R.drawable.chat_img_present)
            view.setOnClickListener { _ ->
                chatInputCallback?.onPresentClick()
            }
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    28.dp, 28.dp)
            mBinding.inputRightLayout.addView(view, params)
            buttonMap[BUTTON_PRESENT] = view
        }
        DensityUtils.setShowVisible(mBinding.badgeView, builder.showBadgeView)
        // The menu panel follows showBadgeView, not showMenuView.
        DensityUtils.setShowVisible(mBinding.mLiveChatMenuPanel, builder.showBadgeView)


        // 发送按钮
        val sendTextView = TextView(context)
        sendTextView.text = "发送"
        // Starts disabled; onTextChanged enables it for any non-empty text, including spaces,
        // which sendClick then ignores.
        sendTextView.isEnabled = false
        sendTextView.textSize = 16f
        sendTextView.setTextColor(AppUtils.getColor(context, com.common.base.R.color.color_C5C5C5))
        sendTextView.gravity = Gravity.CENTER
        sendTextView.setOnClickListener {
            sendClick()
        }
        DensityUtils.hide(sendTextView)
        val sendParams = LinearLayout.LayoutParams(50.dp, 38.dp)
        // Added after the present button, so send sits at the right end.
        mBinding.inputRightLayout.addView(sendTextView, sendParams)
        buttonMap[BUTTON_SEND] = sendTextView


        // 是否展示等级
        if (builder.needShowLevel) {
            DensityUtils.show(mBinding.inputLevelTv)
        } else {
            DensityUtils.hide(mBinding.inputLevelTv)
        }

        updateMsgBlockSetState()


        checkLogin()

        // showMenuView and needPresent from the builder go to the menu view here; its present and
        // @-anchor actions act only for a logged-in user.
        mBinding.menuView.setShowMenuView(builder.showMenuView)
            .setChannel(AppConfig.getChannel())
            .setNeedPresent(builder.needPresent)
            .setMenuEnabled(true)
            .setOnMenuClickListener(object : LiveChatMenuView.OnMenuClickListener {
                override fun onPresentClick() {
                    if (UserManager.isLogin()) {
                        chatInputCallback?.onPresentClick()
                    }
                }

                override fun onSwitchPlanClick() {
                    LiveEventBus.get<String>("key_live_switch_plan_data").post("")
                }

                @SuppressLint("SetTextI18n")
                override fun onAtAnchorClick() {
                    if (UserManager.isLogin()) {
                        val content = mBinding.inputEt.text.toString()
                        // Appends " @nickname " to the current text; the max-length watcher still
                        // trims the result to 80 chars.
                        mBinding.inputEt.setText("$content @${anchor?.nickname} ")
                    }
                }

            })

        mBinding.vgPlan.setOnClickListener {
            LiveEventBus.get<String>("key_show_chat_plan_view").post("")
        }
    }

    private fun initEvents() {
        // Only IME_ACTION_SEND is consumed (true); other actions return false and keep their
        // default handling.
        mBinding.inputEt.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    sendClick()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        // For a logged-out user focus is dropped at once, so the field cannot be typed into and
        // onInputFocus is not called.
        mBinding.inputEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (UserManager.isLogin()) {
                    chatInputCallback?.onInputFocus()
                } else {
                    mBinding.inputEt.clearFocus()
                }
            }
        }

        mBinding.inputEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                val content = mBinding.inputEt.text.toString()
                // Example: pasting 85 chars keeps the first 80 and puts the cursor at 80. The
                // setText call runs this watcher again, but at 80 chars nothing more happens.
                if (content.length > MAX_INPUT_LENGTH) {
                    val des = content.substring(0, MAX_INPUT_LENGTH)
                    mBinding.inputEt.setText(des)
                    mBinding.inputEt.setSelection(MAX_INPUT_LENGTH)
                    showShort("最多输入${MAX_INPUT_LENGTH}字！")
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = mBinding.inputEt.text.toString()
                buttonMap[BUTTON_SEND]?.isEnabled = content.isNoEmpty()
            }
        })

        // 输入框高度回调
        mSoftKeyboardHelper?.release()
        mSoftKeyboardHelper = SoftKeyboardHelper(context as? Activity).registerView(this)
                .setSoftKeyboardOpenListener {
                    setSendButVisible(true)
                    hideFaceLayout()
                }
                .setSoftKeyboardClosedListener {
                    // The delay lets the emoji-panel check in setSendButVisible see the panel's
                    // state, so a close caused by opening the panel leaves the send button up.
                    AppUtils.postDelayed({ setSendButVisible(false) }, 100L)
                }

        // msgBlockSet clicks go to onRedPacketClick on the callback.
        mBinding.msgBlockSet.setOnClickListener {
            chatInputCallback?.onRedPacketClick()
        }

        mBinding.faceSetIv.setOnClickListener {
            if (mBinding.bottomLayout.visibility == VISIBLE) {
                hideFaceLayout()
            } else {
                showFaceLayout()
            }
        }


        // The length check uses the raw emoji code string it. Example: 78 chars plus a 2-char code
        // gives 80 and is inserted; 79 plus 2 gives 81 and only shows a toast.
        mBinding.faceLayout.setOnFaceClickListener {
            mBinding.inputEt.requestFocus()
            val newLength: Int = mBinding.inputEt.text.toString().length + it.length
            when {
                newLength <= MAX_INPUT_LENGTH -> {
                    // Insert the emoji
                    val curPosition: Int = mBinding.inputEt.selectionStart
                    val edit = mBinding.inputEt.editableText

                    edit?.insert(curPosition, EmojiParser.parse(context, it, mBinding.inputEt.textSize.toInt()))
                }
                newLength == MAX_INPUT_LENGTH -> {
                }
                else -> {
                    showShort("已达到最大输入字数")
                }
            }
        }



        // Deletes the char before the cursor; if it is ']', everything back to the nearest '['
        // goes too. Example: "hi[smile]" with the cursor at 9 deletes indices 2 to 9 and leaves
        // "hi". Empty text or a cursor at 0 does nothing.
        mBinding.inputMsgDeleteIv.setOnClickListener {

            val curPos = mBinding.inputEt.selectionStart
            val text = mBinding.inputEt.text.toString()
            if (text != "") if (curPos > 0) {
                val delEnd = curPos
                var delBeg = curPos - 1
                if (text.substring(delBeg, delEnd) == "]") {
                    val temp = text.substring(0, delBeg)
                    // Without a matching '[' only the ']' itself is deleted
                    var pos = delBeg
                    for (i in temp.length - 1 downTo 0) {
                        if (temp[i] != '[') {
                            continue
                        }
                        pos = i
                        break
                    }
                    delBeg = pos
                }
                if (delBeg < delEnd) {
                    mBinding.inputEt.text.delete(delBeg, delEnd)
                }
            }
        }
    }

    fun setCallback(chatInputCallback: ChatInputCallback) {
        this.chatInputCallback = chatInputCallback
    }


    /**
     * -1 means permanent and any positive value is shown through DateUtils.formatDuration; both
     * replace the input field with shutUpTv. Zero or other negatives bring the input field back.
     */
    fun setShutUp(forbidTimeStamp: Long) {
        if (forbidTimeStamp == -1L) {
            DensityUtils.show(mBinding.shutUpTv)
            DensityUtils.hide(mBinding.inputEt)
            mBinding.shutUpTv.text = "您已被永久禁言"
        } else if (forbidTimeStamp > 0) {
            DensityUtils.show(mBinding.shutUpTv)
            DensityUtils.hide(mBinding.inputEt)
            mBinding.shutUpTv.text = "您已被禁言  " + DateUtils.formatDuration(forbidTimeStamp)
        } else {
            DensityUtils.hide(mBinding.shutUpTv)
            DensityUtils.show(mBinding.inputEt)
        }
    }


    /**
     * All events from the bar go through this; onMessageSend receives the trimmed text.
     */
    interface ChatInputCallback {
        fun onMessageSend(content: String)

        fun onInputFocus()

        fun onRedPacketClick()

        fun onFirstRechargeClick()

        fun onPresentClick()

        fun onMsgBlockSet()
    }
}
