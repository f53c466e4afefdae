package store;

import com.orhanobut.hawk.Hawk;

/**
 * The stored login account: the phone number the login screen fills in (Hawk "phoneNum") and the
 * session token (Hawk "token", the same key UserManager and the start screen use). Logging out sets
 * both to null, which deletes them.
 */
public class AccountStore {

    private static final AccountStore INSTANCE = new AccountStore();

    public static AccountStore getInstance() {
        return INSTANCE;
    }

    /**
     * Null removes the key instead of storing null, so a later read falls back to its default.
     */
    public void setAccount(String account) {
        if (account == null) {
            Hawk.delete("phoneNum");
        } else {
            Hawk.put("phoneNum", account);
        }
    }

    public String getToken() {
        // Never null: "" when no token is stored, including after logout.
        return Hawk.get("token", "");
    }

    public void setToken(String token) {
        if (token == null) {
            Hawk.delete("token");
        } else {
            Hawk.put("token", token);
        }
    }
}
