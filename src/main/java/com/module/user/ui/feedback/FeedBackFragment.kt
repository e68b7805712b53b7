/*
 * Builds one feedback submission. Question types load into a three-column grid where a tap sets
 * the single selected index, and that index plus the content text decide whether commit is
 * enabled. photoAdapter's list holds the uploaded URLs, ending with the ADD tile while fewer than
 * three exist; photos and showPhotos convert between that list and the plain URLs. A picked image
 * is compressed and uploaded, and its URL joins the list. A successful commit clears the form and
 * posts page 1.
 */
package com.module.user.ui.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.base.text.ImageCompressor
import app.base.text.PhotoUtils
import app.base.text.RxPermissionHelper
import app.base.text.ToastUtils
import app.image.loader.ViewUtils
import app.image.loader.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.FeedBackQuestionType
import com.common.base.app.fragment.BaseVMFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import java.io.File
import user.view.binding.FeedBackBinding
import user.view.binding.FeedBackPhotoItemBinding
import user.view.binding.ItemFeedBackQuestionTypeBinding

/** A new feedback: its question type, text, up to three pictures and a contact. */
class FeedBackFragment : BaseVMFragment<FeedBackBinding, FeedBackViewModel>() {

    companion object {
        const val TAG = "FeedBackFragment"
        private const val REQ_ALBUM = 1001
        private const val MAX_PHOTOS = 3
        /**
         * ADD is the placeholder entry for the add tile; photos filters it out, and both the click
         * handler and PhotoAdapter compare items against it.
         */
        private const val ADD = ""
    }

    private val typeAdapter = TypeAdapter()

    private val photoAdapter = PhotoAdapter()

    override fun getViewBinding(): FeedBackBinding = FeedBackBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<FeedBackViewModel> = FeedBackViewModel::class.java

    override fun initViews() {
        super.initViews()
        viewBinding.questionTypeList.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBinding.questionTypeList.adapter = typeAdapter
        viewBinding.photoList.layoutManager = GridLayoutManager(requireContext(), MAX_PHOTOS)
        viewBinding.photoList.adapter = photoAdapter
        // Starts with only the add tile, so an empty form shows one slot to pick from.
        photoAdapter.setList(listOf(ADD))
        viewBinding.commitButton.isEnabled = false
    }

    override fun initEvents() {
        super.initEvents()
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.selected = position
            // The whole list is redrawn because the previously selected row must also lose its
            // selected state.
            typeAdapter.notifyDataSetChanged()
            viewBinding.commitButton.isEnabled = checkData()
        }
        // The lambda also rewrites the counter, so 12 typed characters show 12/500.
        ViewUtils.setEnabledWhen(viewBinding.commitButton, viewBinding.contentInput) {
            viewBinding.textCountText.text = "${viewBinding.contentInput.length()}/500"
            checkData()
        }
        photoAdapter.addChildClickViewIds(R.id.ivPhoto, R.id.ivDel)
        photoAdapter.setOnItemChildClickListener { _, view, position ->
            val item = photoAdapter.getItem(position)
            when {
                // The delete icon is checked first. A tap on the photo opens the picker only on
                // the add tile; taps on real photos do nothing.
                view.id == R.id.ivDel -> removePhoto(item)
                item == ADD -> pickPhoto()
            }
        }
        viewBinding.commitButton.setOnClickListener { commit() }
    }

    override fun initData() {
        super.initData()
        viewModel.getQuestionTypes().observe(this) { typeAdapter.setList(it) }
    }

    private fun checkData(): Boolean =
        typeAdapter.selected >= 0 && ViewUtils.getTextValue(viewBinding.contentInput).isNotEmpty()

    private val photos: List<String> get() = photoAdapter.data.filter { it != ADD }

    private fun showPhotos(list: List<String>) {
        // The add tile returns whenever fewer than three photos remain: two photos show three
        // tiles, and three photos show no add tile.
        photoAdapter.setList(if (list.size < MAX_PHOTOS) list + ADD else list)
    }

    /**
     * List minus removes only the first entry equal to url, then the list is rebuilt with the add
     * tile if there is room.
     */
    private fun removePhoto(url: String) = showPhotos(photos - url)

    private fun pickPhoto() {
        // The picker opens only if the read-storage permission is granted; its result comes back
        // in onActivityResult under REQ_ALBUM.
        RxPermissionHelper.requestActivityPermissionsWithCallback(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
        ) {
            if (it) {
                val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, REQ_ALBUM)
            } else {
                ToastUtils.showShort("打开相册失败，相册权限被拒绝")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, a cancelled pick and a result without a URI.
        if (requestCode != REQ_ALBUM || resultCode != Activity.RESULT_OK || uri == null) return
        // A URI that can't be resolved to a file path stops here, before the loading dialog shows.
        val path = PhotoUtils.getImageAbsolutePath(requireContext(), uri) ?: return
        showLoadingDialog("上传中...")
        // The image is compressed before upload, and the returned URL is appended after the
        // current photos.
        viewModel.uploadImage(ImageCompressor.compressPicture(requireContext(), File(path))).observe(this) { url ->
            showPhotos(photos + url)
        }
    }

    private fun commit() {
        // Nothing is sent without a valid selection; the initial index -1 gives null and returns
        // early.
        val type = typeAdapter.getItemOrNull(typeAdapter.selected) ?: return
        showLoadingDialog()
        viewModel.commit(
            type.id.toLong(),
            ViewUtils.getTextValue(viewBinding.contentInput),
            photos,
            ViewUtils.getTextValue(viewBinding.contactInput),
            null,
        ).observe(this) {
            ToastUtils.showShort("提交成功")
            viewBinding.contentInput.setText("")
            viewBinding.contactInput.setText("")
            showPhotos(emptyList())
            // Posting 1 makes FeedBackActivity switch to its records page.
            LiveEventBus.get("key_feed_back_witch_tab", Int::class.java).post(1)
        }
    }

    private class TypeAdapter : BaseQuickAdapter<FeedBackQuestionType, BaseViewHolder>(R.layout.user_item_feed_back_question_type) {
        /**
         * Index of the chosen type, or -1 when none is chosen; checkData and commit read it.
         */
        var selected = -1

        override fun convert(holder: BaseViewHolder, item: FeedBackQuestionType) {
            val binding = ItemFeedBackQuestionTypeBinding.bind(holder.itemView)
            binding.textView.text = item.name
            binding.textView.isSelected = holder.bindingAdapterPosition == selected
        }
    }

    private class PhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_feed_back_photo) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val binding = FeedBackPhotoItemBinding.bind(holder.itemView)
            // The add tile hides the delete icon and shows the system add drawable; real entries
            // load from their URL.
            binding.deleteIcon.isVisible = item != ADD
            if (item == ADD) binding.photo.setImageResource(android.R.drawable.ic_input_add) else binding.photo.loadImage(item)
        }
    }
}
