/*
 * Describes one theme entry: display_time, sequence, id and theme_type are ints, and the file
 * references and package fields are Strings, all behind plain accessors. The bean holds both
 * file_url and file_local but never links them, so whatever fills file_local decides how it
 * relates to file_url. Ints default to 0 and Strings to null when unset. sequence is stored but is
 * not used for any ordering here.
 */
package com.lanneto.focoShort.bean.setting;

/**
 * 主题信息
 */
public class ThemeBean {

    private int display_time;
    private String file_local;
    private String file_url;
    private int id;
    private String package_name;
    private String package_type;
    private int sequence;
    private int theme_type;

    public int getDisplay_time() {
        return display_time;
    }

    public String getFile_local() {
        return file_local;
    }

    public String getFile_url() {
        return file_url;
    }

    public int getId() {
        return id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPackage_type() {
        return package_type;
    }

    public int getSequence() {
        return sequence;
    }

    public int getTheme_type() {
        return theme_type;
    }

    public void setDisplay_time(int display_time) {
        this.display_time = display_time;
    }

    public void setFile_local(String file_local) {
        this.file_local = file_local;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTheme_type(int theme_type) {
        this.theme_type = theme_type;
    }
}
