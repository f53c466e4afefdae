package base;

/**
 * Root of the MVP view contracts (app.driver.view.*): what every screen offers its presenter.
 * BaseCoreActivity and BaseCoreFagment implement it.
 */
public interface BaseView {

    void showMessage(String msg);

    /**
     * msg may be empty. ChangePhoneNumActivity passes "".
     */
    void showLoading(String msg);

    void hideLoading();
}
