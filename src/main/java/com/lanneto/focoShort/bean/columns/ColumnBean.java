/*
 * Carries one column entry as plain fields with getters and setters, none of which validate or
 * convert values. Identifiers, ordering, type and flag values are all kept as strings, while three
 * booleans hold filter, selection and playing state.
 */
package com.lanneto.focoShort.bean.columns;

public class ColumnBean {

    private String id;
    private String code;
    private String title;
    private String icon;
    /**
     * The three boolean flags start false on a new instance and change only through their setters.
     */
    private boolean isFilter;
    private boolean select;
    private boolean isPlaying;
    /**
     * Kept as text rather than a number, so comparing values as strings would put "10" before "9".
     */
    private String sequence;
    private String parent_id;
    private String column_type;
    /**
     * adult, is_recommended and product_flag are strings rather than booleans, so callers must
     * compare them as text, and any unset field reads as null.
     */
    private String adult;
    private String is_recommended;
    private String name;
    private String product_flag;

    public String getAdult() {
        return adult;
    }

    public String getCode() {
        return code;
    }

    public String getColumn_type() {
        return column_type;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIs_recommended() {
        return is_recommended;
    }

    public String getName() {
        return name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getProduct_flag() {
        return product_flag;
    }

    public String getSequence() {
        return sequence;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The isFilter field is read through isFilter() and written through setFilter(), so its bean
     * property name is filter.
     */
    public boolean isFilter() {
        return isFilter;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * The select field is read through isSelect() and written through setSelect().
     */
    public boolean isSelect() {
        return select;
    }

    public void setAdult(String adult) {
        this.adult = adult;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColumn_type(String column_type) {
        this.column_type = column_type;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_recommended(String is_recommended) {
        this.is_recommended = is_recommended;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setProduct_flag(String product_flag) {
        this.product_flag = product_flag;
    }

    public void setSelect(boolean isSelect) {
        this.select = isSelect;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
