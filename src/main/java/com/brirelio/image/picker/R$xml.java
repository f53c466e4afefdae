/*
 * Holds integer ids of XML resources for backup rules and file path definitions.
 */
package com.brirelio.image.picker;

public final class R$xml {
    public static final int backup_rules = 0x7f140001;

    public static final int data_extraction_rules = 0x7f140003;

    public static final int file_paths = 0x7f140004;

    public static final int image_selector_file_paths = 0x7f140005;

    private R$xml() {
    }
}
