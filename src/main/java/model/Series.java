/*
 * A series' id, name and poster string, readable only through getters; PosterAdapter shows the
 * name and poster.
 */
package model;

public class Series {

    private int seriesId;
    private String name;
    private String poster;

    public int getSeriesId() {
        return seriesId;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }
}
