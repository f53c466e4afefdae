package app.driver.view;

import view.BaseMvpView;

/** Contract of the screens SimplePresenter serves; no calls of its own. */
public interface SimpleView extends BaseMvpView {
}
