/*
 * Has no fields; ApiHelper.fetchEpisodes emits a list of it.
 */
package model;

public class Episode {
}
