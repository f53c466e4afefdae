package app.driver.view;

import base.BaseView;

/** Screens whose notices are loaded by NoticePresenter. */
public interface NoticeView extends BaseView {

    /** The notices were loaded (screens that show none keep this empty). */
    default void showNotices() {
    }
}
