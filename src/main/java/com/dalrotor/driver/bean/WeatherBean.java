/*
 * Carries the city, the temperature and a weather description, all as strings; temperature is
 * text, not a number, so its unit and format come from the sender, and the accessors only store
 * values.
 */
package com.dalrotor.driver.bean;

/**
 * Live weather of the rider's district.
 */
public class WeatherBean {

    private String city;
    private String temperature;
    private String weather;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
