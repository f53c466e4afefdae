/*
 * IDs of XML resources for backup rules, data extraction rules, network security settings and
 * update file paths.
 */
package com.brirelio.app.update;

public final class R$xml {
    public static final int backup_rules = 2132017153;
    public static final int data_extraction_rules = 2132017155;
    public static final int network_security_config = 2132017159;
    public static final int update_file_paths = 2132017165;

    private R$xml() {
    }
}
