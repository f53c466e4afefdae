package oss.upload;

/**
 * Where the OSS client gets its temporary upload credentials (STS). Set it to the credential
 * service of the environment in use.
 */
public final class OssCredentials {

    /**
     * Not final, so the environment's credential service address can be assigned here.
     */
    public static String authServerUrl = "https://oss-sts.example/api/oss/sts";

    private OssCredentials() {
    }
}
