package config;

/**
 * The backend environments the app can be switched between (DialogForEnvSelect stores the chosen
 * value under ConfigStore "domainlive"; App reads it at start into App.environment).
 */
public enum EnvType {
    PRODUCTION(1, "https://api.app.example"),
    TEST(2, "https://api-fat.app.example"),
    DEV(3, "https://api-dev.app.example");

    /**
     * The int kept in ConfigStore "domainlive" and matched by valueOf(int).
     */
    private final int value;
    private final String baseUrl;

    EnvType(int value, String baseUrl) {
        this.value = value;
        this.baseUrl = baseUrl;
    }

    public int intValue() {
        return value;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The environment stored under the given value; an unknown value gives PRODUCTION.
     */
    public static EnvType valueOf(int value) {
        // This overloads the enum's built-in valueOf(String), which throws on an unknown name.
        // This one never throws.
        for (EnvType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return PRODUCTION;
    }
}
