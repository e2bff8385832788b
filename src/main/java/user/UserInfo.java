/*
 * Has no fields; ApiHelper.fetchUserInfo emits it as its result.
 */
package user;

public class UserInfo {
}
