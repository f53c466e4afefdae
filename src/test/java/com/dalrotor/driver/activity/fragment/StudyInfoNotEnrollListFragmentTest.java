package com.dalrotor.driver.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.listener.StudyInfoListener;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/**
 * Job K1: the offline trainings the rider has not enrolled in (StudyInfoNotEnrollListFragment). Nothing in the
 * app hosts it, so it is shown in a plain AppCompatActivity implementing StudyInfoListener, as a caller would.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyInfoNotEnrollListFragmentTest {

    private static final String LIST = "rests/rests/studyInfo/not-enroll/list";

    @Rule
    public final StandInApp app = new StandInApp();

    /** A plain host screen, as a study screen would host the list. */
    public static class Host extends AppCompatActivity implements StudyInfoListener {
        String chosen;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onResult(String studyNo) {
            chosen = studyNo;
        }
    }

    private StudyInfoNotEnrollListFragment show(long day) {
        app.loggedInRider();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        StudyInfoNotEnrollListFragment fragment = new StudyInfoNotEnrollListFragment();
        fragment.setDate(day);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        app.awaitRequest(LIST);
        return fragment;
    }

    @Test
    public void listsTheSessionsAndATapChoosesOne() {
        StudyInfoNotEnrollListFragment fragment = show(0);
        RecyclerView list = fragment.getBindingView().recyclerView;
        app.settle("the two sessions", () -> fragment.getStudyRecords().size() == 2);
        JsonObject sent = Backend.bodyJson(app.backend.last(LIST));
        assertEquals(1, sent.get("pageNo").getAsInt());
        assertEquals(10, sent.get("pageSize").getAsInt());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String text = StandInApp.allText(list);
        assertTrue(text, text.contains("新手骑手线下培训") && text.contains("电动车安全培训"));
        assertTrue(text, text.contains("王站长"));

        assertTrue(list.getChildAt(0).performClick());
        assertEquals("S001", ((Host) fragment.getActivity()).chosen);
        assertTrue(list.getChildAt(0).performClick()); // the same row again clears the choice
        assertEquals("", ((Host) fragment.getActivity()).chosen);
    }

    @Test
    public void noSessionFromThatDayShowsNoDataAndRetryAsksAgain() {
        StudyInfoNotEnrollListFragment fragment = show(1893456000000L); // 2030: none begins that late
        app.settle("the empty view", () -> fragment.getEmptyView().getVisibility() == View.VISIBLE);
        assertTrue(StandInApp.allText(fragment.getEmptyView()).contains("暂无数据!"));
        long asked = app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + LIST)).count();
        assertTrue(fragment.getErrorView().performClick());
        app.settle("the retry", () -> app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + LIST)).count() == asked + 1);
        assertEquals(1, Backend.bodyJson(app.backend.last(LIST)).get("pageNo").getAsInt());
    }
}
