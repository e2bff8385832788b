/*
 * Has no fields or methods; ApiHelper.fetchAccountInfo emits it as its result.
 */
package account;

public class AccountInfo {
}
