/*
 * Captures the generic type List<TcDetailRoot> so Gson can turn a JSON array into that list
 * through getType().
 */
package com.fenvaro.jpweatherinfo.typhoon.info;

import com.fenvaro.jpweatherinfo.bean.TcDetailRoot;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class TcDetailListToken extends TypeToken<List<TcDetailRoot>> {
}
