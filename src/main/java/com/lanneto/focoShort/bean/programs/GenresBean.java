/*
 * One genre name of a program.
 */
package com.lanneto.focoShort.bean.programs;

public class GenresBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
