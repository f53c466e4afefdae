// Stand-in for the app-update module's updatelistener.UpdateInterceptor: asked when the user turns
// the update down (negative button); returning true keeps the dialog open, false lets it close.
package updatelistener;

public interface UpdateInterceptor {
    boolean intercept();
}
