/*
 * Robolectric test that builds a two-page ViewPager2 whose adapter makes each page a
 * RecyclerViewAtViewPager2. It then feeds made-up touch gestures straight into a page's list and
 * checks the pager's user-input flag after each gesture. pagerWithAList must run before drag,
 * because drag sends its events to the list that pagerWithAList stored.
 */
package com.dalrotor.driver.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list in a pager page keeps the pager's swiping for a sideways move and stops it for a move down. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewAtViewPager2Test {

    /**
     * Overwritten on every onCreateViewHolder call, so it holds the list of the last page created.
     */
    private RecyclerViewAtViewPager2 list;

    private ViewPager2 pagerWithAList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                list = new RecyclerViewAtViewPager2(parent.getContext());
                // ViewPager2 requires page views to fill it, so both sizes must be MATCH_PARENT.
                list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(list) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        activity.setContentView(pager);
        // Runs pending main-looper work so layout and page creation finish before any touch is
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /**
     * Takes x,y pairs: the first pair is ACTION_DOWN and each later pair is ACTION_MOVE. No
     * ACTION_UP is sent, so the gesture is left open.
     */
    private void drag(float... xy) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            // Event time grows with i, so drag(10, 10, 40, 10) sends a move to (40, 10) at t + 2.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
    }

    @Test
    public void aSidewaysSwipeWithOneSlantedStepStillPagesAndAMoveDownDoesNot() {
        ViewPager2 pager = pagerWithAList();
        // 40 across and 6 down in all, though the middle step goes 1 across and 5 down
        drag(10, 10, 40, 10, 41, 15, 50, 16);
        assertTrue(pager.isUserInputEnabled());

        // A new gesture of 2 across and 30 down, starting with a fresh ACTION_DOWN.
        drag(10, 10, 12, 40);
        assertFalse(pager.isUserInputEnabled());
    }
}
