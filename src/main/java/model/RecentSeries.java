/*
 * Has no fields; ApiHelper.fetchRecentSeries emits a list of it.
 */
package model;

public class RecentSeries {
}
