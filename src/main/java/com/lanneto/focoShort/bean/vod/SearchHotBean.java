/*
 * Holds one search-related group with a code, name, title, parent id, sequence and a list of
 * ProgramInfoBean results, all stored and returned exactly as set.
 */
package com.lanneto.focoShort.bean.vod;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;

import java.util.List;

public class SearchHotBean {

    private String code;
    private String name;
    private String parent_id;
    /**
     * parent_id and sequence are Strings, so sorting by sequence follows text order unless the
     * caller parses the values; for example, "10" sorts before "9".
     */
    private String sequence;
    /**
     * Typed as Object, so whatever value is set is returned unchanged, and a caller must check its
     * runtime type before casting.
     */
    private Object sub;
    private String title;
    private List<ProgramInfoBean> program;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public Object getSub() {
        return sub;
    }

    public void setSub(Object sub) {
        this.sub = sub;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProgramInfoBean> getProgram() {
        return program;
    }

    public void setProgram(List<ProgramInfoBean> program) {
        this.program = program;
    }

}
