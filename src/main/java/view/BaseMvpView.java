package view;

import base.BaseView;

/**
 * A view whose presenter (BaseMvpPresenter) uploads pictures for it: it is given the address of
 * each uploaded picture (a screen that shows none ignores it).
 */
public interface BaseMvpView extends BaseView {

    /**
     * Empty by default, so only screens that show uploaded pictures override it.
     */
    default void onImageSelected(String path) {
    }
}
