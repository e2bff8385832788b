/*
 * Has no fields; ApiHelper.fetchVodStreams emits a list of it.
 */
package model;

public class VodStream {
}
