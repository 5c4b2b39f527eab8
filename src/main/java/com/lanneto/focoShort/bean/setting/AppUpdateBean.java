/*
 * Holds an app update description as thirteen String fields with plain getters and setters and no
 * logic of its own. Every value is kept as text, including size, version_code and force_upgrate,
 * so a caller that compares versions or reads the force setting must parse and check it itself.
 * Any field left unset stays null. Nothing here validates, copies or derives a value, so the bean
 * returns exactly what was set.
 */
package com.lanneto.focoShort.bean.setting;

public class AppUpdateBean {
    private String backup_file_url;
    private String code;
    /**
     * Kept as text only. The bean does no checksum work, so a caller that verifies a download must
     * compare this value against the file itself.
     */
    private String file_md5;
    private String file_url;
    /**
     * A String, not a boolean, and returned unchanged. Code that tests it must decide for itself
     * which text values count as set, and must handle null when it was never filled.
     */
    private String force_upgrate;
    private String package_name;
    private String package_type;
    /**
     * Kept as text rather than a number, so it is null until set and is never parsed or
     * range-checked here.
     */
    private String size;
    private String store_url;
    private String title;
    private String update_content;
    private String version;
    private String version_code;

    public String getBackup_file_url() {
        return backup_file_url;
    }

    public String getCode() {
        return code;
    }

    public String getFile_md5() {
        return file_md5;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getForce_upgrate() {
        return force_upgrate;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPackage_type() {
        return package_type;
    }

    public String getSize() {
        return size;
    }

    public String getStore_url() {
        return store_url;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public String getVersion() {
        return version;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setBackup_file_url(String backup_file_url) {
        this.backup_file_url = backup_file_url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFile_md5(String file_md5) {
        this.file_md5 = file_md5;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setForce_upgrate(String force_upgrate) {
        this.force_upgrate = force_upgrate;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStore_url(String store_url) {
        this.store_url = store_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
