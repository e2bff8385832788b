/*
 * Has no fields; ApiHelper.fetchPage emits it for a page request.
 */
package page;

public class PageResponse {
}
