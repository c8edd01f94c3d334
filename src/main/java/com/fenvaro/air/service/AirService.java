package com.fenvaro.air.service;

/**
 * The air quality service of the weather server, as Retrofit makes it from AirClient's instance.
 * Its requests are declared by the screens that need them.
 */
public interface AirService {
}
