/*
 * A movie's stream id, name and poster string, readable only through getters; PosterAdapter shows
 * the name and poster.
 */
package model;

public class Movie {

    private int streamId;
    private String name;
    private String poster;

    public int getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }
}
