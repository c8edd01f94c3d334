package com.fenvaro.jpweatherinfo.bean;

/** The root of a tropical cyclone's detail record, as read from JSON. */
public class TcDetailRoot {
}
