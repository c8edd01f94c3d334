package fenvaro.lib.weather.weather_data;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import forecast.AqiData;
import forecast.DailyForecast;
import forecast.DataPoint;
import forecast.HealthIndex;
import forecast.HourlyForecast;
import forecast.LocationInfo;
import forecast.WeatherAlert;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The weather server's HTTP API: GET cities?q=name gives a JSON array of cities, GET timezone with
 * the place gives an object with its time zone, GET weather with
 * the place, time zone, data source and parts gives one JSON object of the parts asked.
 */
public final class WeatherApi {

    /** The parts of a report as the server sends them; a part not asked for stays null. */
    public static final class Forecast {
        public HourlyForecast current;
        public ArrayList<HourlyForecast> hourly;
        public ArrayList<DailyForecast> daily;
        public ArrayList<WeatherAlert> alerts;
        public ArrayList<HealthIndex> health;
        public AqiData aqi;
    }

    /** Writes a time zone as its id. */
    public static final class TimeZoneAdapter extends TypeAdapter<TimeZone> {
        @Override
        public void write(JsonWriter out, TimeZone value) throws IOException {
            out.value(value == null ? null : value.getID());
        }

        @Override
        public TimeZone read(JsonReader in) throws IOException {
            return TimeZone.getTimeZone(in.nextString());
        }
    }

    /** Reads a JSON array of data points into a SparseArray keyed by type. */
    public static final JsonDeserializer<SparseArray<DataPoint>> DATA_POINTS = (json, type, context) -> {
        SparseArray<DataPoint> points = new SparseArray<>();
        for (JsonElement element : json.getAsJsonArray()) {
            DataPoint point = context.deserialize(element, DataPoint.class);
            points.put(point.type, point);
        }
        return points;
    };

    public static final Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(TimeZone.class, new TimeZoneAdapter())
            .registerTypeAdapter(new TypeToken<SparseArray<DataPoint>>() { }.getType(), DATA_POINTS)
            .create();
    public static final Type CITY_LIST = new TypeToken<ArrayList<LocationInfo>>() { }.getType();
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static ArrayList<LocationInfo> searchCities(String server, String name) throws IOException {
        HttpUrl url = HttpUrl.get(server).newBuilder().addPathSegment("cities").addQueryParameter("q", name).build();
        return gson.fromJson(get(url), CITY_LIST);
    }

    /** The time zone of the place, as the server names it. */
    public static TimeZone timeZoneAt(String server, double latitude, double longitude) throws IOException {
        HttpUrl url = HttpUrl.get(server).newBuilder().addPathSegment("timezone")
                .addQueryParameter("lat", String.valueOf(latitude))
                .addQueryParameter("lon", String.valueOf(longitude))
                .build();
        return gson.fromJson(get(url), LocationInfo.class).timeZone;
    }

    public static Forecast fetch(String server, LocationInfo location, int source, int flags) throws IOException {
        HttpUrl url = HttpUrl.get(server).newBuilder().addPathSegment("weather")
                .addQueryParameter("lat", String.valueOf(location.latitude))
                .addQueryParameter("lon", String.valueOf(location.longitude))
                .addQueryParameter("tz", location.timeZone.getID())
                .addQueryParameter("source", String.valueOf(source))
                .addQueryParameter("parts", String.valueOf(flags))
                .build();
        return gson.fromJson(get(url), Forecast.class);
    }

    public static String get(HttpUrl url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            return response.body().string();
        }
    }
}
