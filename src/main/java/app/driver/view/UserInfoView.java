package app.driver.view;

/** The account screen: the presenter tells it when the rider has been logged out. */
public interface UserInfoView extends NoticeView {
    void onLogout();
}
