package model;

/**
 * The astronomy picture of the day, as the astronomy service answers it in JSON: title, image
 * address, date (yyyy-MM-dd), copyright and explanation.
 */
public class AstronomyData {
    public String title;
    public String imageUrl;
    public String date;
    public String copyright;
    public String explanation;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDate() {
        return date;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getExplanation() {
        return explanation;
    }
}
