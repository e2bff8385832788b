/*
 * Has no fields; ApiHelper.fetchLatest emits a list of it.
 */
package model;

public class LatestItem {
}
