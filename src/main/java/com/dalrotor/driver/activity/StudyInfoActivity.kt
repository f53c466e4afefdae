package com.dalrotor.driver.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalrotor.driver.activity.fragment.StudyInfoNotEnrollListFragment
import com.dalrotor.driver.listener.StudyInfoListener

/**
 * 线下培训: hosts StudyInfoNotEnrollListFragment (its day filter from the "date" extra); the study number the
 * rider chooses is handed back as the result ("studyNo", empty when the choice is cleared).
 */
class StudyInfoActivity : AppCompatActivity(), StudyInfoListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so it is only added on a
        // fresh start.
        if (savedInstanceState == null) {
            val fragment = StudyInfoNotEnrollListFragment()
            fragment.date = intent.getLongExtra("date", 0L)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    override fun onResult(password: String) {
        // The result is set without finishing, so a later choice overwrites it.
        setResult(RESULT_OK, Intent().putExtra("studyNo", password))
    }
}
