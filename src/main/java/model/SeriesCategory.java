/*
 * Has no fields; ApiHelper.fetchSeriesCategories emits a list of it.
 */
package model;

public class SeriesCategory {
}
