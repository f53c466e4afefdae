/*
 * Shows one driver skill's certification form. It loads the skill by the id passed in the intent,
 * reveals the sections its requirement string lists, and lets the driver pick a car type, upload
 * photos for five slots, set licence dates and submit. The view model's skillData feeds
 * bindSkillData, uploadResult writes each returned URL into the image view for its slot, and
 * messageData closes the screen with RESULT_OK. showHeadDialog stores the slot in imagePosition,
 * and the later upload reads it, so that field must be set before the picked image comes back.
 * updateSubmitState recomputes whether submit is enabled after each input change, while skill
 * states 1 and 3 make the form read-only.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import storage.FileUtil

import app.image.ImageLoaderFacade

import app.util.BitmapCompressor
import app.util.DateUtils
import app.util.DebugLog

import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.databinding.ActivitySkillUploadBinding
import com.dalrotor.driver.view.dialog.DialogForHead
import com.dalrotor.driver.view.dialog.DialogForSelDriverTime
import com.dalrotor.driver.viewModel.MySkillViewModel

import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

import com.bigkoo.pickerview.builder.TimePickerBuilder

class SkillInfoActivity : ViewModelBaseActivity<MySkillViewModel, ActivitySkillUploadBinding>() {

    /**
     * Read from the "id" extra with a default of 0, then passed to loadSkill and sent as the "id"
     * submit field.
     */
    var skillId: Int? = null

    /**
     * 0 means no type is chosen and keeps submit disabled; 1 and 2 match the two option views.
     */
    var carType: Int = 0
    /**
     * These flags are set by bindSkillData when the skill's requirement string contains the
     * matching digit: 1 car photo, 2 licence, 3 insurance, 4 car number, 5 group photo.
     */
    var needCarPhoto = false
    var needDriveTime = false
    var needInsure = false
    var needCarNo = false
    var needGroupPhoto = false
    /**
     * Comes from the "skillStatus" extra; 1 or 3 makes onClick preview images instead of editing
     * them. It is separate from the bean's skillState, which decides what bindSkillData shows.
     */
    var skillStatus = 2
    /**
     * Slot of the photo being picked, from 1 to 5, matching the position branches in the
     * uploadResult observer.
     */
    var imagePosition = 1

    /**
     * Created on first use and reused for every slot; only imagePosition changes between shows.
     */
    var headDialog: DialogForHead? = null

    override fun createViewModel(): MySkillViewModel = ViewModelProviders.of(this).get(MySkillViewModel::class.java)

    override fun initData() {
        viewModel.let {
            // Rebinds the whole form from the view model's current value each time skill data
            // arrives.
            it.skillData.observe(this, Observer {
                bindSkillData()
            })
            it.uploadResult.observe(this, Observer {
                // Positions follow the slots that onClick assigns; for example, position 3 comes
                // from iv_insurance and fills the car photo view.
                when (it.position) {
                    1 -> binding.ivDriverFront.updateUrl(it.url)
                    2 -> binding.ivDriverBack.updateUrl(it.url)
                    3 -> binding.ivCarPhoto.updateUrl(it.url)
                    4 -> binding.ivGroupPhoto.updateUrl(it.url)
                    5 -> binding.ivInsure.updateUrl(it.url)
                }
                // Slot 5, the insurance photo, is not one of updateSubmitState's checks, so its
                // upload leaves the submit state as it is.
                if (it.position != 5) {
                    updateSubmitState()
                }
            })

            // Any value posted here after submitSkill counts as done: the caller gets RESULT_OK
            // and the screen closes.
            it.messageData.observe(this, Observer {
                setResult(Activity.RESULT_OK)
                finish()
            })
        }
    }

    override fun initView() {

    }

    override fun getBarColorOverride(): Int {
        return R.layout.activity_skill_upload
    }

    /**
     * Maps null to 0, highlights the option view for type 1 or 2 and clears both for any other
     * value, then rechecks the submit state.
     */
    fun updateCarType(type: Int?) {
            this.carType = type ?: 0
            if (this.carType == 1) {
                binding.tvCarTypeOne.setBackgroundResource(R.drawable.bg_theme_solid)
                binding.tvCarTypeOne.setTextColor(resources.getColor(R.color.color333333))
                binding.tvCarTypeTwo.setBackgroundResource(R.drawable.bg_option_unselected)
                binding.tvCarTypeTwo.setTextColor(resources.getColor(R.color.color666666))
            } else if (this.carType == 2) {
                binding.tvCarTypeOne.setBackgroundResource(R.drawable.bg_option_unselected)
                binding.tvCarTypeOne.setTextColor(resources.getColor(R.color.color333333))
                binding.tvCarTypeTwo.setBackgroundResource(R.drawable.bg_theme_solid)
                binding.tvCarTypeTwo.setTextColor(resources.getColor(R.color.color333333))
            } else {
                binding.tvCarTypeOne.setBackgroundResource(R.drawable.bg_option_unselected)
                binding.tvCarTypeOne.setTextColor(resources.getColor(R.color.color333333))
                binding.tvCarTypeTwo.setBackgroundResource(R.drawable.bg_option_unselected)
                binding.tvCarTypeTwo.setTextColor(resources.getColor(R.color.color666666))
            }
        updateSubmitState()
    }

    /**
     * Sets state 0 at the first unmet requirement and sets 1 only when every check passes. A car
     * type is always required; dates and both licence photos are required only when needDriveTime
     * is set.
     */
    fun updateSubmitState() {
        // The end time is needed unless the begin time is the long-term marker. Example: carType
        // 1, needDriveTime true, begin "长期", end empty, both licence URLs set; the end-time clause
        // is false, so this check passes.
        if (carType == 0 || (needDriveTime && (TextUtils.isEmpty(binding.tvBeginTime.text) || (TextUtils.isEmpty(binding.tvEndTime.text) && "长期" != binding.tvBeginTime.text) || TextUtils.isEmpty(binding.ivDriverFront.url) || TextUtils.isEmpty(binding.ivDriverBack.url)))) {
            binding.tvSubmit.setState(0)
            return
        }
        if (needCarPhoto) {
            if (TextUtils.isEmpty(binding.ivCarPhoto.url)) {
                binding.tvSubmit.setState(0)
                return
            }
        }
        if (needCarNo) {
            if (TextUtils.isEmpty(binding.etCarNum.text)) {
                binding.tvSubmit.setState(0)
                return
            }
        }
        if (needGroupPhoto) {
            if (TextUtils.isEmpty(binding.ivGroupPhoto.url)) {
                binding.tvSubmit.setState(0)
                return
            }
        }
        binding.tvSubmit.setState(1)
    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()
        // The extras are read before loadSkill because the id read here is what it loads.
        binding.includeTitle.tvTitle.text = intent.getStringExtra("skillName")
        skillStatus = intent.getIntExtra("skillStatus", 2)
        skillId = intent.getIntExtra("id", 0)
        binding.includeTitle.ivBack.setOnClickListener {
            finish()
        }
        // Editing the car number rechecks the submit state, since needCarNo can make that field
        // required.
        binding.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // The result comes back through the skillData observer registered in initData.
        viewModel.loadSkill(skillId?.toString() ?: "0")
        binding.tvSubmit.setOnClickListener {
            onSubmitClick()
        }
        // This must come after setOnClickListener, because that call makes the view clickable
        // again.
        binding.tvSubmit.isClickable = false
    }

    /**
     * Builds the submit body in a LinkedHashMap, so keys keep insertion order; missing image URLs
     * are sent as empty strings rather than left out.
     */
    private fun onSubmitClick() {
        val map = LinkedHashMap<String, Any>()
        map["carNo"] = binding.etCarNum.text.toString()
        map["carType"] = carType
        map["id"] = skillId?.toString() ?: "0"
        map["driverFrontUrl"] = binding.ivDriverFront.url ?: ""
        map["driverBackUrl"] = binding.ivDriverBack.url ?: ""
        map["carUrl"] = binding.ivCarPhoto.url ?: ""
        map["groupPhoto"] = binding.ivGroupPhoto.url ?: ""
        // Unlike the other images, the insurance key is sent only when the view holds a URL.
        if (binding.ivInsure.url != null) {
            map["insureUrl"] = binding.ivInsure.url ?: ""
        }
        map["driverBeginTime"] = binding.tvBeginTime.text.toString()
        // a long-term licence has no end time
        if ("长期" != binding.tvBeginTime.text.toString()) {
            map["driverEndTime"] = binding.tvEndTime.text.toString()
        }
        viewModel.submitSkill(map)
    }

    var driverTimeDialog: DialogForSelDriverTime? = null

    /**
     * Shows a year-month-day picker with no time columns that cannot be dismissed by tapping
     * outside; onDatePicked writes the chosen date into the end-time field.
     */
    fun showTimePicker() {
        TimePickerBuilder(this) { date, _ ->
            onDatePicked(date)
        }.setTitleBgColor(resources.getColor(R.color.transparent))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "时", "分", "秒")
            .setItemVisibleCount(5)
            .setTitleSize(16)
            .setTitleText("时间筛选")
            .setCancelText(" ")
            .setTitleColor(resources.getColor(R.color.black))
            .setTextColorOut(resources.getColor(R.color.gray_text))
            .setTextColorCenter(resources.getColor(R.color.black))
            .setLineSpacingMultiplier(3.0f)
            .isCenterLabel(false)
            .setDividerColor(resources.getColor(R.color.gray_line))
            .setOutSideCancelable(false)
            .build().show()
    }

    private fun onDatePicked(date: Date) {
        // Formatted through DateUtils, then the submit state is rechecked, since the end time is
        // one of its conditions.
        binding.tvEndTime.text = DateUtils.formatDate(date.time)
        updateSubmitState()
    }

    /**
     * addEndTime controls only the end-time arrow; the long-term marker hides the whole end-time
     * row and its arrow whatever addEndTime is.
     */
    fun setBeginTime(dateStr: String?, addEndTime: Boolean = true) {
        binding.tvBeginTime.text = dateStr
        if ("长期" == dateStr) {
            binding.llEndTime.visibility = View.GONE
            binding.ivEndTimeArrow.visibility = View.GONE
        } else {
            binding.llEndTime.visibility = View.VISIBLE
            binding.ivEndTimeArrow.visibility = if (addEndTime) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only successful results for request code 2, which carry the "select_result" path
        // list.
        if (data != null && resultCode == RESULT_OK && requestCode == 2) {
            val photos = data.getStringArrayListExtra("select_result")
            if (photos != null && photos.size != 0) {
                // Only the first selected path is used.
                val imagePath = photos[0]
                // The callback uploads to the slot that imagePosition holds at the moment it runs.
                ImageLoaderFacade.getInstance().loadBitmap(this, imagePath) {
                    uploadCapturedImage(it)
                }
            } else
                DebugLog.debug("cannot get image local path")
        }
    }

    /**
     * Saves the full bitmap as <time>first.jpg, downsamples it from that file, saves the result as
     * <time>.jpg and uploads that file for imagePosition. Names have one-second resolution, so two
     * captures in the same second share file names.
     */
    private fun uploadCapturedImage(bitmap: Bitmap) {
        val time = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault())).toString()
        val saveDir = FileUtil.getSaveDir(this)
        val imagePathFirst = FileUtil.saveBitmap(bitmap, saveDir, time + "first.jpg")
        val firstBitmap = BitmapCompressor.downsampleFile(bitmap, imagePathFirst)
        val imagePath = FileUtil.saveBitmap(firstBitmap, saveDir, "$time.jpg")
        viewModel.uploadPicWithType(imagePath, imagePosition)
    }

    /**
     * Statuses 1 and 3 turn image taps into previews. Other statuses open the photo dialog for the
     * matching slot, switch the car type or open a date picker.
     */
    fun onClick(v: View?) {
        if (skillStatus == 1 || skillStatus == 3) {
            when (v?.id) {
                R.id.iv_head -> previewImage(binding.ivInsure.url)
                R.id.iv_leader -> previewImage(binding.ivGroupPhoto.url)
                R.id.iv_insurance -> previewImage(binding.ivCarPhoto.url)
                R.id.iv_back -> previewImage(binding.ivDriverBack.url)
                R.id.iv_front -> previewImage(binding.ivDriverFront.url)
            }
        } else {
            when (v?.id) {
                R.id.ll_new -> updateCarType(1)
                R.id.ll_luck_draw -> updateCarType(2)
                R.id.iv_head -> showHeadDialog(5)
                R.id.iv_leader -> showHeadDialog(4)
                R.id.iv_insurance -> showHeadDialog(3)
                R.id.iv_back -> showHeadDialog(2)
                R.id.iv_front -> showHeadDialog(1)
                R.id.tv_begin_time -> showTimePicker()
                R.id.tv_driver_time -> showDriverTimeDialog()
            }
        }
    }

    /**
     * The slot is recorded before the dialog shows, so the later upload knows which image view to
     * fill.
     */
    fun showHeadDialog(position: Int) {
        imagePosition = position
        if (headDialog == null) {
            headDialog = DialogForHead(this, this)
            headDialog?.setCropEnabled(false)
        }
        headDialog?.show()
    }

    /**
     * The listener is attached only once. Each chosen value becomes the begin time, which may hide
     * the end-time row, and then the submit state is rechecked.
     */
    fun showDriverTimeDialog() {
        if (driverTimeDialog == null) {
            driverTimeDialog = DialogForSelDriverTime(this)
            driverTimeDialog?.setListener { time ->
                setBeginTime(time)
                updateSubmitState()
            }
        }
        driverTimeDialog?.show()
    }

    /**
     * A null URL opens nothing; otherwise the URL goes to the viewer in the "imageUrl" extra.
     */
    fun previewImage(url: String?) {
        if (url != null) {
            val i = Intent(this, DocumentsImageOrderActivity::class.java)
            i.putExtra("imageUrl", url)
            startActivity(i)
        }
    }

    /**
     * Does nothing when there is no value, and closes the screen when the requirement string is
     * empty.
     */
    fun bindSkillData() {
        val skillBean = viewModel.skillData.value
        skillBean?.let {
            if (TextUtils.isEmpty(skillBean.informations)) {
                finish()
                return
            }
            // updateCarType checks the submit state here, before the need flags below are set. The
            // final updateSubmitState in the editable branch is the one that accounts for them.
            updateCarType(skillBean.carType)
            binding.tvEndTime.text = skillBean.driverEndTime
            binding.ivDriverFront.updateUrl(skillBean.driverFrontUrl)
            binding.ivDriverBack.updateUrl(skillBean.driverBackUrl)
            binding.ivCarPhoto.updateUrl(skillBean.carUrl)
            binding.ivGroupPhoto.updateUrl(skillBean.groupPhoto)
            binding.etCarNum.setText(skillBean.carNo)

            // The end-time arrow shows only when the state is neither 1 nor 3.
            setBeginTime(skillBean.driverBeginTime, skillBean.skillState?.toInt() != 1 && skillBean.skillState?.toInt() != 3)

            // Each check is a substring test, so "1,4" shows the car photo and car number rows and
            // hides the others.
            if (skillBean.informations?.contains("1") == true) {
                needCarPhoto = true
                binding.llCarPhoto.visibility = View.VISIBLE
            } else {
                binding.llCarPhoto.visibility = View.GONE
            }
            if (skillBean.informations?.contains("2") == true) {
                needDriveTime = true
                binding.llDriverLicense.visibility = View.VISIBLE
            } else {
                binding.llDriverLicense.visibility = View.GONE
            }
            if (skillBean.informations?.contains("3") == true) {
                needInsure = true
                binding.llInsure.visibility = View.VISIBLE
            } else {
                binding.llInsure.visibility = View.GONE
            }
            if (skillBean.informations?.contains("4") == true) {
                needCarNo = true
                binding.llCarNo.visibility = View.VISIBLE
            } else {
                binding.llCarNo.visibility = View.GONE
            }
            if (skillBean.informations?.contains("5") == true) {
                needGroupPhoto = true
                binding.llGroupPhoto.visibility = View.VISIBLE
            } else {
                binding.llGroupPhoto.visibility = View.GONE
            }

            // States 1 and 3 lock the form: the car number becomes read-only, the insurance row
            // shows only if it has a URL, the date arrows hide, and submit state 2 with a status
            // label replaces the state set by updateCarType above.
            if (skillBean.skillState?.toInt() == 1 || skillBean.skillState?.toInt() == 3) {
                binding.etCarNum.isEnabled = false
                binding.etCarNum.isClickable = false
                if (!TextUtils.isEmpty(skillBean.insureUrl)) {
                    binding.ivInsure.updateUrl(skillBean.insureUrl)
                    binding.llInsure.visibility = View.VISIBLE
                } else {
                    binding.llInsure.visibility = View.GONE
                }

                binding.ivEndTimeArrow.visibility = View.GONE
                binding.ivBeginTimeArrow.visibility = View.GONE
                binding.tvSubmit.setState(2)
                binding.tvSubmit.text = if (skillBean.skillState?.toInt() == 1) {
                    "已认证"
                } else {
                    "审核中"
                }
            } else {
                binding.ivInsure.updateUrl(skillBean.insureUrl)
                binding.ivEndTimeArrow.visibility = View.VISIBLE
                binding.ivBeginTimeArrow.visibility = View.VISIBLE
                // State 4 replaces the default tip with the review remark.
                if (skillBean.skillState?.toInt() == 4) {
                    binding.llAuthRemark.visibility = View.VISIBLE
                    binding.llDefaultTip.visibility = View.GONE
                    binding.tvAuthRemark.text = skillBean.authRemark
                }
                updateSubmitState()
            }

        }
    }

}
