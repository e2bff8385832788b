/*
 * Has no fields; ApiHelper.fetchLiveStreams emits a list of it.
 */
package model;

public class LiveStream {
}
