/*
 * Drives the anchor verification form. When the isVerifying flag is false it shows the editable
 * form; otherwise it shows only the in-review layout. Every text, checkbox and photo change runs
 * checkBtnState, which copies the trimmed inputs into fields and enables the submit button only
 * when all required inputs and both uploaded image URLs are present. Tapping a card image records
 * the target card in isCard1 and offers camera or album; the picked file returns through
 * onActivityResult to uploadFile, whose result fills mImgUrl1 or mImgUrl2. commit then validates
 * the cached fields, builds the questionnaire text and sends everything through the view model,
 * closing the screen on success.
 */
package com.module.user.ui.live.verify

import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.base.AppActivity
import com.common.base.widget.PlaceholderView
import com.module.user.R
import com.module.user.databinding.UserActivityAnchorVerifyBinding
import app.api.ApiUrls
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.ActivityExtKt
import app.image.loader.ThreadUtils
import app.image.loader.ViewUtils
import app.base.text.BitmapUtils
import app.base.text.DensityUtils
import app.base.text.FileUriHelper
import app.base.text.ImageCompressor
import app.base.text.Logger2
import app.base.text.PhotoUtils
import app.base.text.RealPathFromUriUtils
import app.base.text.RxPermissionHelper
import app.base.text.ToastUtils
import ui.popup.PopupShower
import app.popup.RecyclerPopupWindow
import java.io.File

@Route(path = "/USER/AnchorVerifyActivity")
class AnchorVerifyActivity : AppActivity<UserActivityAnchorVerifyBinding, AnchorVerifyViewModel>() {
    companion object {
        var TAG = AnchorVerifyActivity::class.java.simpleName
        /**
         * The two request codes go to the camera and album launches and are matched again in
         * onActivityResult, so they must stay distinct from each other.
         */
        const val REQ_ALBUM = 291
        const val REQ_CAMERA = 292
    }

    /**
     * Read by getPageTitle and initViews to choose the title and whether the form or the in-review
     * layout is visible.
     */
    @Autowired(name = "isVerifying")
    @JvmField
    var isVerifying = false

    /**
     * Output URI handed to the camera. It is kept in a field because onActivityResult reads the
     * captured file back from it after the camera returns.
     */
    private var imgUri: Uri? = null
    /**
     * Marks which ID card slot the next picked photo belongs to. The card click listeners set it,
     * and it is read only when an upload result arrives, in uploadFile and showIv.
     */
    private var isCard1 = true
    private var imgFile = File("")
    /**
     * Both default to 1. commit overwrites mAnchorType from the radio group, while mExperience
     * changes only through the experience dialog.
     */
    private var mAnchorType = 1
    private var mExperience = 1
    /**
     * Cache of the trimmed inputs, refreshed by checkBtnState. commit reads these fields rather
     * than the views.
     */
    private var mRealName = ""
    private var mIdNum = ""
    private var mPhone = ""
    /**
     * Server URLs of the two uploaded card images. An empty value means that card is not uploaded
     * yet, which keeps the submit button disabled.
     */
    private var mImgUrl1 = ""
    private var mImgUrl2 = ""
    /**
     * checkBtnState sets this from etIntro, but commit replaces it with the questionnaire text
     * before sending.
     */
    private var mIntro = ""

    override fun getPlaceholderView(): PlaceholderView {
        return mViewContentBinding.mPlaceholderView
    }

    override fun getPageTitle(): String {
        return if (isVerifying) "认证结果" else "主播认证"
    }

    override fun getViewModel(): Class<AnchorVerifyViewModel> {
        return AnchorVerifyViewModel::class.java
    }

    override fun getViewContentBinding(): UserActivityAnchorVerifyBinding {
        return UserActivityAnchorVerifyBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        mViewContentBinding.svContent.visibility =
            if (!isVerifying) View.VISIBLE else View.GONE
        mViewContentBinding.llVerifying.visibility = if (!isVerifying) View.GONE else View.VISIBLE
        // Preselects the first anchor type, which commit maps to 1.
        mViewContentBinding.anchorTypeGroup.check(R.id.radio1)

        DensityUtils.setClickableText(
            mViewContentBinding.protocolText,
            getString(R.string.app_name_head) + "直播协议"
        )
        // ORs the underline flag into the existing paint flags so that any other flags stay set.
        mViewContentBinding.protocolText.paint.flags = mViewContentBinding.protocolText.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // The notice text is replaced only when a user is loaded and has a non-null notice;
        // otherwise the layout's own text stays.
        val userBean = UserManager.userBean
        if (userBean != null) {
            val noticeText = userBean.applyNotice
            if (noticeText != null) ActivityExtKt.setText(
                this,
                mViewContentBinding.applyNoticeText,
                noticeText
            )
        }
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.anchorExpText.setOnClickListener {
            showChooseExpDialog()
        }
        // Each required field re-runs checkBtnState on change, so the submit button follows every
        // edit.
        ViewUtils.addTextValidListener(mViewContentBinding.etName, 0) {
            checkBtnState()
        }
        ViewUtils.addTextValidListener(mViewContentBinding.etIdNum, 0) {
            checkBtnState()
        }
        ViewUtils.addTextValidListener(mViewContentBinding.etPhone, 0) {
            checkBtnState()
        }
        ViewUtils.addTextValidListener(mViewContentBinding.etValue1, 0) {
            checkBtnState()
        }
        ViewUtils.addTextValidListener(mViewContentBinding.etValue2, 0) {
            checkBtnState()
        }
        ViewUtils.addTextValidListener(mViewContentBinding.etValue3, 0) {
            checkBtnState()
        }
        ViewUtils.addTextValidListener(mViewContentBinding.etValue4, 0) {
            checkBtnState()
        }
        ViewUtils.addTextValidListener(mViewContentBinding.etWechat, 0) {
            checkBtnState()
        }

        mViewContentBinding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Shows the character count against 100; for example, 12 characters give "12/100". The
            // count is the String length, so it counts UTF-16 units.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val length = s.toString().length
                    mViewContentBinding.textCountText.text = "$length/100"
                    checkBtnState()
                }
            }
        })

        // Lets the answer fields scroll their own text when it is longer than the box.
        mViewContentBinding.etValue1.movementMethod = ScrollingMovementMethod.getInstance()
        mViewContentBinding.etValue2.movementMethod = ScrollingMovementMethod.getInstance()
        mViewContentBinding.etValue3.movementMethod = ScrollingMovementMethod.getInstance()
        mViewContentBinding.etValue4.movementMethod = ScrollingMovementMethod.getInstance()

        // The invite code listener uses 6 instead of 0 and only reveals the union tip layout. Once
        // any invite code is entered, commit also requires cbUnionProtocol to be checked.
        ViewUtils.addTextValidListener(mViewContentBinding.etInviteCode, 6) {
            ActivityExtKt.setVisible(this@AnchorVerifyActivity, mViewContentBinding.unionTipLayout)
        }
        mViewContentBinding.protocolText.setOnClickListener {
            AccountService.openWebPage(ApiUrls.getAnchorProtocolUrl())
        }
        // isCard1 is set before opening the chooser so that the later upload result lands in this
        // card's slot.
        mViewContentBinding.card1Image.setOnClickListener {
            isCard1 = true
            showPhotoCameraPop()
        }
        mViewContentBinding.card2Image.setOnClickListener {
            isCard1 = false
            showPhotoCameraPop()
        }
        mViewContentBinding.checkBox.setOnCheckedChangeListener { _: CompoundButton?, _: Boolean ->
            checkBtnState()
        }
        mViewContentBinding.nextText.setOnClickListener {
            commit()
        }
    }

    /**
     * Re-reads name, ID number, phone and intro into their fields. It then enables submit only if
     * name, ID, phone, both image URLs, the agreement checkbox, all four answers and WeChat are
     * non-empty; the intro is read but not required. Example: everything filled but mImgUrl2 still
     * empty gives enabled = false.
     */
    private fun checkBtnState() {
        mRealName = mViewContentBinding.etName.text.toString().trim()
        mIdNum = mViewContentBinding.etIdNum.text.toString().trim()
        mPhone = mViewContentBinding.etPhone.text.toString().trim()
        mIntro = mViewContentBinding.etIntro.text.toString().trim()

        val enabled = (mRealName.isNotEmpty()
                && mIdNum.isNotEmpty()
                && mPhone.isNotEmpty()
                && mImgUrl1.isNotEmpty()
                && mImgUrl2.isNotEmpty()
                && mViewContentBinding.checkBox.isChecked && (mViewContentBinding.etValue1.text.toString()
            .trim().isNotEmpty()
                && mViewContentBinding.etValue2.text.toString().trim()
            .isNotEmpty()
                && mViewContentBinding.etValue3.text.toString().trim()
            .isNotEmpty()
                && mViewContentBinding.etValue4.text.toString().trim()
            .isNotEmpty()
                && mViewContentBinding.etWechat.text.toString().trim().isNotEmpty()))
        mViewContentBinding.nextText.isEnabled = enabled
    }

    /**
     * Reached only from the enabled button, so the cached fields hold the values from the last
     * checkBtnState run. Checks stop at the first failure with a toast, and the loading dialog
     * appears only after every check has passed.
     */
    private fun commit() {
        if (!ThreadUtils.isValidName(mRealName)) {
            ToastUtils.showShort("请输入正确的姓名")
            return
        }
        if (!ThreadUtils.isValidIdNum(mIdNum)) {
            ToastUtils.showShort("请输入正确的身份证号")
            return
        }
        if (!ThreadUtils.isValidPhone(mPhone)) {
            ToastUtils.showShort("请输入正确的手机号码")
            return
        }
        // Any checked id other than radio1 becomes type 2.
        if (mViewContentBinding.anchorTypeGroup.checkedRadioButtonId == R.id.radio1) mAnchorType =
            1 else mAnchorType = 2
        Logger2.debugWithTag(TAG, "anchorType: $mAnchorType")
        Logger2.debugWithTag(TAG, "experience: $mExperience")
        val inviteCode = mViewContentBinding.etInviteCode.text.toString().trim()
        // The union policy checkbox matters only when an invite code is entered.
        if (inviteCode.isNotEmpty()) {
            val protocolCb = findViewById<CheckBox>(R.id.cbUnionProtocol)
            if (!protocolCb.isChecked) {
                ToastUtils.showShort("请知晓并同意加入公会后的相关政策与收益结算问题")
                return
            }
        }
        showLoadingDialog("提交中...")

        // Each keyN label is paired with its answer. The labels are read from the views, so the
        // question text sent matches what the user saw.
        val ss1 = mViewContentBinding.key1Text.text.toString().trim()
        val va1 = mViewContentBinding.etValue1.text.toString().trim()

        val ss2 = mViewContentBinding.key2Text.text.toString().trim()
        val va2 = mViewContentBinding.etValue2.text.toString().trim()

        val ss3 = mViewContentBinding.key3Text.text.toString().trim()
        val va3 = mViewContentBinding.etValue3.text.toString().trim()

        val ss4 = mViewContentBinding.key4Text.text.toString().trim()
        val va4 = mViewContentBinding.etValue4.text.toString().trim()

        val wecaht = mViewContentBinding.etWechat.text.toString().trim()

        // The questionnaire answers are submitted as the intro text, one line each
        val t = """$ss1
$va1
$ss2
$va2
$ss3
$va3
$ss4
$va4
5.留下的你的微信方便沟通。
$wecaht"""
        // The raw string keeps real line breaks. With label "Q1" and answer "yes", the text starts
        // "Q1\nyes\n", and the fixed fifth prompt comes just before the WeChat id.
        mIntro = t

        // The observer runs when the result arrives, showing a toast and finishing the activity.
        mViewModel.commitVerify(
            mAnchorType, mExperience, mRealName, mIdNum, mPhone,
            inviteCode, mImgUrl1, mImgUrl2, mIntro
        ).observe(this@AnchorVerifyActivity) {
            ToastUtils.showShort("提交成功")
            finish()
        }
    }

    /**
     * Requests storage and camera permission together; the callback receives a single granted flag
     * for both.
     */
    private fun openCamera() {
        RxPermissionHelper.requestActivityPermissionsWithCallback(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) { granted: Boolean ->
            if (granted) {
                // The URI is stored before launching so that onActivityResult can find the photo.
                // If no URI can be made, nothing is launched and no toast is shown.
                imgUri = FileUriHelper.getPhotoUri()
                if (imgUri != null) PhotoUtils.goPhoneCamera(
                    this,
                    imgUri!!,
                    REQ_CAMERA
                )
            } else ToastUtils.showShort("打开拍照失败，拍照权限被拒绝")
        }
    }

    private fun showChooseExpDialog() {
        val dialog = AnchorVerifyExpChooseDialog()
        dialog.setOnExpChosenListener(object : AnchorVerifyExpChooseDialog.OnExpChosenListener {
            // exp is kept for commit, and s is shown as the chosen label.
            override fun onChosen(exp: Int, s: String) {
                mExperience = exp
                mViewContentBinding.anchorExpText.text = s
            }
        })
        dialog.show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored for both request codes.
        if (resultCode != RESULT_OK) return
        if (requestCode == REQ_ALBUM) {
            val uri = data?.data ?: return
            val absolutePath = PhotoUtils.getImageAbsolutePath(this, uri) ?: ""
            if (absolutePath == "") return
            // GIFs are rejected by checking the resolved path for ".gif" or ".GIF".
            if (absolutePath.contains(".gif") || absolutePath.contains(".GIF")) {
                ToastUtils.showShort("不能选择GIF图")
                return
            }
            // The upload path comes from a second resolver; if it returns null, the pick is
            // dropped without a message.
            val realPath = FileUriHelper.getRealPathFromUri(this, uri)
            if (realPath != null) {
                uploadFile(File(realPath))
            }
        } else if (requestCode == REQ_CAMERA) {
            // The camera result reads the file from the imgUri saved in openCamera, not from data.
            if (imgUri != null) {
                val absolutePath = RealPathFromUriUtils.getFilePathFromURI(
                    this, imgUri!!
                )
                if (absolutePath != null) {
                    uploadFile(File(absolutePath))
                }
            }
        }
    }

    private fun showIv(path: String) {
        val iv: ImageView
        val tipLayout: ViewGroup
        if (isCard1) {
            iv = mViewContentBinding.card1Image
            tipLayout = mViewContentBinding.llCardTip1
        } else {
            iv = mViewContentBinding.card2Image
            tipLayout = mViewContentBinding.llCardTip2
        }
        // Both cards are scaled to card1Image's width. The tip layout is hidden only if a bitmap
        // was decoded.
        val bitmap = BitmapUtils.getScaledBitmap(path, mViewContentBinding.card1Image.width)
        if (bitmap != null) {
            iv.setImageBitmap(bitmap)
            tipLayout.visibility = View.GONE
        }
    }

    private fun showPhotoCameraPop() {
        val list = ArrayList<String>()
        list.add(getString(R.string.user_setting_camera))
        list.add(getString(R.string.user_setting_photo))
        val popupWindow = RecyclerPopupWindow(this@AnchorVerifyActivity, list)
        popupWindow.init()
        // Positions follow the list order: 0 opens the camera, 1 opens the album.
        popupWindow.setOnItemClickListener { position: Int ->
            when (position) {
                0 -> {
                    openCamera()
                }

                1 -> {
                    RxPermissionHelper.requestActivityPermissionsWithCallback(
                        this,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) { granted: Boolean ->
                        if (granted) PhotoUtils.goPhotoAlbum(
                            this@AnchorVerifyActivity,
                            REQ_ALBUM
                        )
                        else ToastUtils.showShort("打开相册失败，相册权限被拒绝")
                    }
                }
            }
        }
        PopupShower.show(popupWindow, this@AnchorVerifyActivity)
    }

    /**
     * Uploads a compressed copy but previews the original file. The URL arrives in the observer
     * and goes to the slot chosen by isCard1 at that moment, after which checkBtnState re-checks
     * the button. A missing file only shows a toast.
     */
    private fun uploadFile(filePathName: File) {
        if (filePathName.exists()) {
            val compressFile = ImageCompressor.compressPicture(this, filePathName)
            showLoadingDialog("上传中...")
            mViewModel.uploadImage(compressFile).observe(this) {
                showIv(filePathName.absolutePath)
                if (isCard1) mImgUrl1 = it
                else mImgUrl2 = it
                checkBtnState()
                Logger2.debugWithTag(TAG, "url: $it")
            }
        } else ToastUtils.showShort("图片路径不存在，可能被移动或删除了")
    }
}
