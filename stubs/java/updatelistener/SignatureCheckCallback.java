// Stand-in for the app-update module's updatelistener.SignatureCheckCallback: told whether the
// downloaded APK is signed with the same certificate as the installed app (only then is it installed).
package updatelistener;

public interface SignatureCheckCallback {
    void onSignatureChecked(boolean isLegal);
}
