/*
 * Pairs a program code with a play name as two Strings with plain accessors; both are null until
 * set and neither is checked.
 */
package com.lanneto.focoShort.bean.vod;

public class HistoryAction {

    private String program_code;
    private String playName;

    public String getProgram_code() {
        return program_code;
    }

    public void setProgram_code(String program_code) {
        this.program_code = program_code;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }
}
