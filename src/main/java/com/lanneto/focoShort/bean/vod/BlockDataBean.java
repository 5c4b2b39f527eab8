/*
 * Models a content block that holds a list of ProgramInfoBean items and, through sub, a list of
 * child blocks of the same type, so blocks can nest. As an ItemTypeEntity it reports block_style
 * as its item type, which lets a list consumer choose a layout per block from the style value. The
 * other fields are stored and returned without checks. The lists are handed out as the same
 * objects that were set, not copies, so changes made through a getter affect this bean.
 */
package com.lanneto.focoShort.bean.vod;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 代码块
 */
public class BlockDataBean implements MultiItemEntity {

    private int block_style;
    private int block_type;
    private String code;
    private String column_code;
    private int display_number;
    private String icon;
    private int id;
    private int parent_id;
    private int product_flag;
    private int sequence;
    private String title;
    private List<ProgramInfoBean> program;
    /**
     * Child blocks of the same type, null until set, so a walk over the tree must treat null as
     * having no children.
     */
    private List<BlockDataBean> sub;
    //是否为最后一个代码块
    private boolean isLastBlock;
    private String subTitle;
    private int is_show_title;
    /**
     * mark, program_count and is_show_title are plain ints with no range checks. program_count is
     * stored separately and is never derived from the size of program, so the two can differ.
     */
    private int mark;
    private int program_count;

    /**
     * Defaults to false and is changed only through setAdult; its getter is named isAdult.
     */
    private boolean adult;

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

    public String getIcon() {
        return icon;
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

    public List<ProgramInfoBean> getProgram() {
        return program;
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

    public void setIcon(String icon) {
        this.icon = icon;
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

    public void setProgram(List<ProgramInfoBean> program) {
        this.program = program;
    }

    public List<BlockDataBean> getSub() {
        return sub;
    }

    public void setSub(List<BlockDataBean> sub) {
        this.sub = sub;
    }

    @Override
    public int getItemType() {
        // Returns block_style rather than block_type, so blocks with the same style get the same
        // item type whatever their block_type. For example, block_style 3 with block_type 1
        // reports 3.
        return block_style;
    }

    public boolean isLastBlock() {
        return isLastBlock;
    }

    public void setLastBlock(boolean lastBlock) {
        // Only this setter changes the flag. Nothing in the bean computes it from the block's
        // position, so a block keeps its flag until a caller changes it.
        isLastBlock = lastBlock;
    }

    public int getProgram_count() {
        return program_count;
    }

    public void setProgram_count(int program_count) {
        this.program_count = program_count;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getIs_show_title() {
        return is_show_title;
    }

    public void setIs_show_title(int is_show_title) {
        this.is_show_title = is_show_title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }
}
