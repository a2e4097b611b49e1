/*
 * Airport weather read from a nested structure and exposed through flat getters. The getters
 * report a missing value in different ways: Integer getters return null, String getters return an
 * empty string, and the wind degree and speed getters return -1. isWindDirectionAvailable uses
 * that -1 as its not-available mark.
 */
package com.rentedor.models.entity;

public class AirportBoardWeather {
    public Integer humidity;
    public String metar;
    public AirportBoardWeatherTemp temp;
    public AirportBoardWeatherTemp dewpoint;
    public Integer qnh;
    public AirportBoardWeatherWind wind;
    /**
     * Unlike the other values, time is a primitive int, so when unset it stays 0 rather than null.
     */
    public int time;
    public AirportBoardWeatherSky sky;

    public Integer getDewPointC() {
        return dewpoint != null ?
                dewpoint.celsius : null;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public String getMetar() {
        return metar != null ?
                metar : "";
    }

    public Integer getQnh() {
        return qnh;
    }

    public String getSkyCondition() {
        return sky != null && sky.condition != null && sky.condition.text != null ?
                sky.condition.text : "";
    }

    public Integer getTemepratureC() {
        return temp != null ?
                temp.celsius : null;
    }

    public int getTimestamp() {
        return time;
    }

    /**
     * Returns -1 when wind, direction or degree is missing; degree is unboxed only after its null
     * check, which avoids a NullPointerException.
     */
    public int getWindDirectionDegrees() {
        return wind != null && wind.direction != null && wind.direction.degree != null ?
                wind.direction.degree : -1;
    }

    public String getWindDirectionText() {
        return wind != null && wind.direction != null && wind.direction.text != null ?
                wind.direction.text : "";
    }

    /**
     * Uses the same -1 mark when any level is missing, so callers should check for it before
     * converting or showing the speed.
     */
    public int getWindSpeedKts() {
        return wind != null && wind.speed != null && wind.speed.kts != null ?
                wind.speed.kts : -1;
    }

    public String getWindSpeedText() {
        return wind != null && wind.speed != null && wind.speed.text != null ?
                wind.speed.text : "";
    }

    /**
     * True whenever getWindDirectionDegrees gives anything other than -1, including 0.
     */
    public boolean isWindDirectionAvailable() {
        return getWindDirectionDegrees() == -1 ? false : true;
    }

    public class AirportBoardWeatherTemp {
        public Integer celsius;
    }

    public class AirportBoardWeatherWind {
        public AirportBoardWeatherWindDirection direction;
        public AirportBoardWeatherWindSpeed speed;

        public class AirportBoardWeatherWindDirection {
            public Integer degree;
            public String text;
        }

        public class AirportBoardWeatherWindSpeed {
            public Integer kts;
            public String text;
        }
    }

    public class AirportBoardWeatherSky {
        public AirportBoardWeatherSkyCondition condition;

        public class AirportBoardWeatherSkyCondition {
            public String text;
        }
    }
}
