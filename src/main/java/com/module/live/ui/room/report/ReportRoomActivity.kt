/*
 * Screen for reporting a live room with a typed description, a contact field and one uploaded
 * picture. The room id comes from the launch extras. The text watcher and the image upload
 * callback both call checkBtn, which enables the commit button only when the description is
 * non-empty and an upload has returned a value. Tapping the image runs checkPermission, then a
 * popup that starts the camera (2000) or the album (2001). onActivityResult turns either result
 * into a local path, uploads it, and commit sends everything to the view model and closes the
 * screen once the result is observed.
 */
package com.module.live.ui.room.report

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.text.Editable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.image.loader.load
import app.base.text.AppUtils
import app.base.text.FileUriHelper
import app.base.text.Logger2
import app.base.text.PhotoUtils
import app.base.text.SimpleTextWatcher
import app.base.text.ToastUtils
import app.popup.RecyclerPopupWindow
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.base.AppActivity
import com.module.live.R
import com.module.live.databinding.LiveActivityReportRoomBinding
import java.io.File

@Route(path = "/LIVE/ReportRoomActivity")
class ReportRoomActivity : AppActivity<LiveActivityReportRoomBinding, ReportRoomViewModel>(),
    View.OnClickListener {

    companion object {
        /**举报描述最长字数**/
        const val MAX_NUM = 100
    }

    /**
     * Stays 0 if the activity was started with no extras.
     */
    private var roomId = 0L


    /**
     * Set in openCamera before the camera is launched and read back in onActivityResult, so the
     * photo's location must survive between those two calls.
     */
    private var imgFile = File("")
    /**
     * Local path of the picked or captured picture, before upload.
     */
    private var imgUrl: String = ""
    /**
     * Value returned by the upload; it is the only image reference sent with the report, and it
     * gates the commit button.
     */
    private var img: String = ""

    override fun initEvents()
    {
        super.initEvents()
        mViewContentBinding.inputText.addTextChangedListener(object : SimpleTextWatcher()
        {
            override fun afterTextChanged(s: Editable?)
            {
                if (s != null)
                {
                    if (s.length > MAX_NUM)
                    {
                        // Editing the Editable here fires the watcher again. Pasting 120
                        // characters trims to 100 and re-enters with length 100, which is not over
                        // the cap, so the loop ends.
                        s.delete(MAX_NUM, s.length)
                    }
                    // Counter shows the current length against the cap, such as "37/100".
                    mViewContentBinding.textNumber.text = s.length.toString() + "/" + MAX_NUM
                    checkBtn()
                }
            }
        })
        mViewContentBinding.commitButton.setOnClickListener(this)
        mViewContentBinding.addImgIv.setOnClickListener(this)
    }

    override fun initViews()
    {
        super.initViews()
        intent.extras?.let {
            // Bundle.getLong yields 0 when the key is absent.
            roomId = it.getLong("room_id")
        }
    }

    override fun getViewContentBinding(): LiveActivityReportRoomBinding
    {
        return LiveActivityReportRoomBinding.inflate(layoutInflater)
    }

    override fun getPageTitle(): String
    {
        return "房间举报"
    }

    override fun getViewModel(): Class<ReportRoomViewModel>
    {
        return ReportRoomViewModel::class.java
    }

    /**
     * Both conditions must hold, so the button stays disabled until text exists and an upload has
     * succeeded.
     */
    private fun checkBtn() {
        if (mViewContentBinding.inputText.text.toString().isEmpty()){
            mViewContentBinding.commitButton.isEnabled = false
            return
        }
        if (img.isEmpty()) {
            mViewContentBinding.commitButton.isEnabled = false
            return
        }
        mViewContentBinding.commitButton.isEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or album leaves imgUrl and img unchanged.
        if (resultCode != Activity.RESULT_OK)
        {
            return
        }
        when (requestCode)
        {
            2000 -> //相机拍照后的回调
            {
                // The camera wrote into the file prepared in openCamera, so its path is used
                // rather than the returned intent.
                imgUrl = imgFile.absolutePath
                uploadImage()
            }
            2001 -> //相册选择后的回调
            {
                val uri = data?.data

                // Leaves the handler when the URI cannot be resolved to a file path.
                val imagePath = PhotoUtils.getImageAbsolutePath(this, uri) ?: return
                // Only the all-lowercase and all-uppercase extensions are matched.
                val sdf = imagePath.contains(".gif")
                val chart = imagePath.contains(".GIF")
                if (sdf || chart) {
                    ToastUtils.showToast("不能使用GIF图片")
                    return
                }

                imgUrl = imagePath

                uploadImage()
            }
        }
    }

    /**
     * 打开相机
     */
    private fun openCamera() {

        val permissions4M = arrayOf(Manifest.permission.CAMERA)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) { // 当前无权限，申请授权
            // After this request nothing is launched on this tap, so the user must choose the
            // camera again once access is granted.
            ActivityCompat.requestPermissions(
                this,
                permissions4M,
                1000
            )
        } else {
            // Without external storage no file is prepared and the camera is not opened.
            if (PhotoUtils.isExistSDCard) {
                val path =
                    AppUtils.mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                //以当前时间对图片文件命名
                val name = System.currentTimeMillis().toString() + ".png"
                imgFile = File(path, name)
                // Wraps the file in a content URI the camera app can write to; a null URI skips
                // launching.
                val uri = FileUriHelper.getUriForFileCompat(AppUtils.mContext, imgFile)
                if (uri != null) {
                    PhotoUtils.goPhoneCamera(this, uri, 2000)
                }
            }
        }
    }

    /**
     * 选择相机/相册
     */
    private fun showPhotoCameraPop() {
        val menu: MutableList<String> = ArrayList()
        menu.add("拍照")
        menu.add("从手机相册选择")
        val popWindow = RecyclerPopupWindow(
            this,
            menu
        )
        popWindow.title()
        // Position follows the order items were added: 0 is the camera, 1 is the album.
        popWindow.setListener { position: Int ->
            when (position) {
                0 -> openCamera()
                1 -> //从手机相册选择
                    PhotoUtils.goPhotoAlbum(
                        this@ReportRoomActivity,
                        2001
                    )
            }
        }
        popWindow.show(this)
    }

    override fun onClick(view: View?)
    {
        if (view == mViewContentBinding.commitButton)
        {
            showLoadingDialog()
            // Sends the uploaded image value, the contact field, the description and the room id;
            // the observer shows success and closes the screen.
            mViewModel.reportRoom(img,mViewContentBinding.qqText.text.toString(),mViewContentBinding.inputText.text.toString(),roomId).observe(this)
            {
                ToastUtils.showToast("举报成功")
                finish()
            }
        }
        else if (view == mViewContentBinding.addImgIv)
        {
            if (checkPermission(this))
            {
                showPhotoCameraPop()
            }
        }
    }


    /**
     * 检查权限
     */
    fun checkPermission(activity: AppCompatActivity?): Boolean {
        //android6.0以后的行目动态申请权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity == null) {
            // Below API 23, permissions are granted at install time, so no runtime check is made.
            return true
        }
        val list = ArrayList<String>()
        // From Android 13 pictures are read with READ_MEDIA_IMAGES; READ_EXTERNAL_STORAGE is never granted there
        val storage = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(
                activity,
                storage
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // If either permission is missing, both are requested together.
            list.add(storage)
            list.add(Manifest.permission.CAMERA)
        }
        if (list.isEmpty()) {
            //已经同意了，不需要再次申请
            return true
        }
        //进行权限申请
        ActivityCompat.requestPermissions(
            activity,
            list.toTypedArray(),
            REQ_PERMISSION_CODE
        )
        // false stops onClick from opening the photo popup on this tap.
        return false
    }

    /**
     * 上传图片
     */
    private fun uploadImage()
    {
        val pathImage = File(imgUrl)
        // A missing file means no upload starts, and img keeps its previous value.
        if (pathImage.exists())
        {
            showLoadingDialog()
            mViewModel.uploadImage(pathImage).observe(this)
            {
                Logger2.e("===>$it")
                // A null upload result becomes an empty string, so checkBtn keeps commit disabled.
                img = it ?: ""
                checkBtn()
                // Shows the uploaded image in the add button, with a placeholder drawable while it
                // loads.
                mViewContentBinding.addImgIv.load(it, 0f, R.drawable.base_ic_placeholder)
            }
        }

    }
    /**
     * Request code passed with the combined storage and camera request in checkPermission.
     */
    val REQ_PERMISSION_CODE = 0x100
}
