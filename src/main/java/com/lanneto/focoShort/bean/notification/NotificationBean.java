/*
 * Holds one notification record: its title and content, a jump type and URL, a file and package
 * reference, a display count and sort value, plus a list of ProgramInfoBean entries. Every scalar
 * field is a string, and all accessors are plain reads and writes without validation.
 */
package com.lanneto.focoShort.bean.notification;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;

import java.util.List;

public class NotificationBean {

    private String id;
    private String title;
    private String content;
    /**
     * jump_type and jump_url are separate strings, so nothing here ensures a URL is present for
     * any given type.
     */
    private String jump_type;
    private String jump_url;
    private String file_url;
    private String package_type;
    private String package_name;
    /**
     * show_count and sort are kept as text, so numeric use needs parsing, and comparing them as
     * strings puts "10" before "2".
     */
    private String show_count;
    private String code;
    private String sort;
    /**
     * program is null until set and is stored by reference, so a missing list and an empty one
     * stay distinct.
     */
    private List<ProgramInfoBean> program;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getId() {
        return id;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPackage_type() {
        return package_type;
    }

    public List<ProgramInfoBean> getProgram() {
        return program;
    }

    public String getShow_count() {
        return show_count;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public void setProgram(List<ProgramInfoBean> program) {
        this.program = program;
    }

    public void setShow_count(String show_count) {
        this.show_count = show_count;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
