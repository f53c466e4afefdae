/*
 * Loads one skill record into skillData and submits new skill relationships, with both calls
 * passing their results and a target LiveData to the base handleResponse. Loading is set to 1
 * before each request, and each error callback resets it to 0 and posts a -99 ErrorBean.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean
import com.dalrotor.driver.bean.SkillDataBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MySkillViewModel : BaseUploadViewModel() {
    //我的技能列表
    val skillListData = MutableLiveData<List<SkillDataBean>>()
    /**
     * Holds the detail of a single skill, filled by loadSkill through handleResponse.
     */
    val skillData = MutableLiveData<SkillDataBean>()
    //添加技能结果
    val messageData = MutableLiveData<String>()

    //技能详情
    @SuppressLint("CheckResult")
    fun loadSkill(id: String) {
        // Only the error path here resets loading; the success path leaves it to handleResponse.
        loading.value = 1
        request.querySkillRelationship(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                handleResponse(result, skillData)
            }, {
                loading.value = 0
                errorEvent.value = ErrorBean(-99, errorMessage(it))
            })
    }

    //添加技能
    @SuppressLint("CheckResult")
    fun submitSkill(map: Map<String, Any>) {
        loading.value = 1
        request.uploadSkillRelationship(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.data = "1"
                // The response's data has just been overwritten with the fixed string "1", so
                // handleResponse receives that value with messageData instead of the server's
                // payload.
                handleResponse(result, messageData)
            }, {
                loading.value = 0
                errorEvent.value = ErrorBean(-99, errorMessage(it))
            })
    }


}
