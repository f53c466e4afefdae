/*
 * Checks, under Robolectric, how SmartRefresh's wrappers treat a header-type component. The Header
 * subclass reports a scaling spinner style and records the states passed to onStateChanged. One
 * instance is wrapped as a footer and one as a header. The assertions then read back each view's
 * vertical scale and its recorded states.
 */
package app.ui.refresh;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper;
import com.scwang.smartrefresh.layout.impl.RefreshHeaderWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A header wrapped as a footer is turned upside down and given header states; one wrapped as a header is not. */
@RunWith(RobolectricTestRunner.class)
public class RefreshComponentWrapperTest {

    /** A stretching header that keeps the last states it was given. */
    static class Header extends RefreshComponentWrapper implements RefreshHeader {
        RefreshState oldState;
        RefreshState newState;

        Header(Context context) {
            // The null attribute set and style 0 leave the view with its defaults only.
            super(context, null, 0);
        }

        @Override
        public SpinnerStyle getSpinnerStyle() {
            return SpinnerStyle.Scale;
        }

        @Override
        public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            this.oldState = oldState;
            this.newState = newState;
        }
    }

    @Test
    public void aHeaderServingAsFooterIsFlippedAndGetsHeaderStates() {
        Context context = RuntimeEnvironment.getApplication();
        Header asFooter = new Header(context);
        // The footer states PullUpToLoad and Loading reach the header as PullDownToRefresh and
        // Refreshing. The view also gets a scaleY of -1, so the header is drawn upside down and
        // can serve at the bottom.
        new RefreshFooterWrapper(asFooter).onStateChanged(null, RefreshState.PullUpToLoad, RefreshState.Loading);
        assertEquals(-1f, asFooter.getScaleY(), 0f);
        assertEquals(RefreshState.PullDownToRefresh, asFooter.oldState);
        assertEquals(RefreshState.Refreshing, asFooter.newState);

        Header asHeader = new Header(context);
        // Wrapping it as a header keeps scaleY at 1 and passes the state through as given.
        new RefreshHeaderWrapper(asHeader).onStateChanged(null, RefreshState.PullDownToRefresh, RefreshState.Refreshing);
        assertEquals(1f, asHeader.getScaleY(), 0f);
        assertEquals(RefreshState.Refreshing, asHeader.newState);
    }
}
