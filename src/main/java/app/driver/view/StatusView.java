package app.driver.view;

import view.BaseMvpView;

/** Contract of the screens StatusPresenter serves (web pages with a JS bridge); no calls of its own. */
public interface StatusView extends BaseMvpView {
}
