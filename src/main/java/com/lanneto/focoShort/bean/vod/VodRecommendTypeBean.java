/*
 * Carries one recommendation category: its identifiers, display fields and flags, plus two child
 * lists, block (BlockBean entries) and sub (ColumnBean entries). Every member is a plain field
 * with a getter and setter, with no validation or derived values. Field names keep their
 * snake_case form, and the accessors follow them, so is_recommended is read through
 * isIs_recommended. BlockBean repeats several of the same fields (adult, code, id, parent_id,
 * product_flag, sequence) for each entry inside block.
 */
package com.lanneto.focoShort.bean.vod;

import com.lanneto.focoShort.bean.columns.ColumnBean;

import java.util.List;

public class VodRecommendTypeBean {

    private boolean adult;
    private String backdrop;
    private String code;
    /**
     * Kept as a raw int; nothing in this class checks or maps its range.
     */
    private int column_type;
    private String icon;
    private int id;
    /**
     * Boolean accessors use the "is" prefix on the full field name, which gives the doubled
     * isIs_recommended and setIs_recommended.
     */
    private boolean is_recommended;
    private boolean more;
    private String name;
    /**
     * parent_id, sequence and product_flag are only stored here; ordering or filtering by
     * sequence, if any, happens outside this class.
     */
    private int parent_id;
    private int product_flag;
    private boolean select;
    /**
     * Both this and select are the only fields the class exposes no derived behaviour for;
     * setSelect simply overwrites the stored value, so the flag can change after the object is
     * built.
     */
    private int sequence;
    /**
     * Null until setBlock is called; getBlock and setBlock pass the same list reference, so
     * changes to the returned list affect this object.
     */
    private List<BlockBean> block;
    /**
     * Child entries use ColumnBean from the columns package, not this class, so a sub entry
     * carries no block list of its own here.
     */
    private List<ColumnBean> sub;

    public boolean isAdult() {
        return adult;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getCode() {
        return code;
    }

    public int getColumn_type() {
        return column_type;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public boolean isIs_recommended() {
        return is_recommended;
    }

    public boolean isMore() {
        return more;
    }

    public String getName() {
        return name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getProduct_flag() {
        return product_flag;
    }

    public boolean isSelect() {
        return select;
    }

    public int getSequence() {
        return sequence;
    }

    public List<BlockBean> getBlock() {
        return block;
    }

    public List<ColumnBean> getSub() {
        return sub;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColumn_type(int column_type) {
        this.column_type = column_type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_recommended(boolean is_recommended) {
        this.is_recommended = is_recommended;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setProduct_flag(int product_flag) {
        this.product_flag = product_flag;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setBlock(List<BlockBean> block) {
        this.block = block;
    }

    public void setSub(List<ColumnBean> sub) {
        this.sub = sub;
    }


    /**
     * Static nested type, so an entry can be created without an enclosing VodRecommendTypeBean. It
     * mirrors several parent fields and adds block_style, block_type, column_code, display_number
     * and title, all stored without checks.
     */
    public static class BlockBean {

        private boolean adult;
        private int block_style;
        private int block_type;
        private String code;
        private String column_code;
        /**
         * Stored as given; this class never limits how many items are shown based on it.
         */
        private int display_number;
        private int id;
        private int parent_id;
        private int product_flag;
        private int sequence;
        /**
         * May be null when never set, since there is no default.
         */
        private String title;

        public boolean isAdult() {
            return adult;
        }

        public int getBlock_style() {
            return block_style;
        }

        public int getBlock_type() {
            return block_type;
        }

        public String getCode() {
            return code;
        }

        public String getColumn_code() {
            return column_code;
        }

        public int getDisplay_number() {
            return display_number;
        }

        public int getId() {
            return id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public int getProduct_flag() {
            return product_flag;
        }

        public int getSequence() {
            return sequence;
        }

        public String getTitle() {
            return title;
        }

        public void setAdult(boolean adult) {
            this.adult = adult;
        }

        public void setBlock_style(int block_style) {
            this.block_style = block_style;
        }

        public void setBlock_type(int block_type) {
            this.block_type = block_type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setColumn_code(String column_code) {
            this.column_code = column_code;
        }

        public void setDisplay_number(int display_number) {
            this.display_number = display_number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setProduct_flag(int product_flag) {
            this.product_flag = product_flag;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
