package com.dalrotor.driver.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.activity.StudyInfoActivity;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/**
 * Job K1: the offline trainings the rider has not enrolled in (StudyInfoNotEnrollListFragment), in its host
 * StudyInfoActivity, started by intent as nothing in the app opens it; the chosen study number is the host's result.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyInfoNotEnrollListFragmentTest {

    /**
     * The path of the not-enrolled list; retries are counted by it.
     */
    private static final String LIST = "rests/rests/studyInfo/not-enroll/list";

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * The day goes in as the "date" extra; the fragment is taken as the first and only one in the
     * host.
     */
    private StudyInfoNotEnrollListFragment show(long day) {
        app.loggedInRider();
        StudyInfoActivity host = app.launch(StudyInfoActivity.class,
                new Intent(app.app(), StudyInfoActivity.class).putExtra("date", day));
        app.awaitRequest(LIST);
        return (StudyInfoNotEnrollListFragment) host.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * The host's result intent carries the chosen number as "studyNo".
     */
    private static String chosen(StudyInfoNotEnrollListFragment fragment) {
        return shadowOf(fragment.requireActivity()).getResultIntent().getStringExtra("studyNo");
    }

    @Test
    public void listsTheSessionsAndATapChoosesOne() {
        StudyInfoNotEnrollListFragment fragment = show(0);
        RecyclerView list = fragment.getBindingView().recyclerView;
        app.settle("the two sessions", () -> fragment.getStudyRecords().size() == 2);
        app.advance(100); // the list's next frame lays the rows out
        JsonObject sent = Backend.bodyJson(app.backend.last(LIST));
        // The first load asks for page 1 with 10 rows.
        assertEquals(1, sent.get("pageNo").getAsInt());
        assertEquals(10, sent.get("pageSize").getAsInt());
        String text = StandInApp.allText(list);
        assertTrue(text, text.contains("新手骑手线下培训") && text.contains("王站长"));
        list.scrollToPosition(1); // the second session below, as the rider scrolls
        app.advance(100);
        assertTrue(StandInApp.allText(list).contains("电动车安全培训"));
        list.scrollToPosition(0);
        app.advance(100);

        // getChildAt(0) is position 0 only because the list was scrolled back to the top.
        app.tap(list.getChildAt(0));
        assertEquals("S001", chosen(fragment));
        app.tap(list.getChildAt(0)); // the same row again clears the choice
        assertEquals("", chosen(fragment));
    }

    @Test
    public void noSessionFromThatDayShowsNoDataAndRetryAsksAgain() {
        StudyInfoNotEnrollListFragment fragment = show(1893456000000L); // 2030: none begins that late
        app.settle("the empty view", () -> fragment.getEmptyView().getVisibility() == View.VISIBLE);
        assertTrue(StandInApp.allText(fragment.getEmptyView()).contains("暂无数据!"));
        // Paths are absolute and may carry a query, hence the leading "/" and startsWith.
        long asked = app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + LIST)).count();
        fragment.showErrorMessage(null); // a failed load shows the retry
        app.tap(fragment.getErrorView());
        app.settle("the retry", () -> app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + LIST)).count() == asked + 1);
        // A retry starts again from page 1.
        assertEquals(1, Backend.bodyJson(app.backend.last(LIST)).get("pageNo").getAsInt());
    }
}
