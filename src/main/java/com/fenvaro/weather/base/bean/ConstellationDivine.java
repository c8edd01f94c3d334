package com.fenvaro.weather.base.bean;

/** One constellation of the picker list: its type number, name, birth dates text and icon. */
public class ConstellationDivine {
    public int type;
    public String name;
    public String birth;
    public int res;

    public ConstellationDivine(int type, String name, String birth, int res) {
        this.type = type;
        this.name = name;
        this.birth = birth;
        this.res = res;
    }
}
