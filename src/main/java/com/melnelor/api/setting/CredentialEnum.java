/*
 * Holds four credential type names as public string constants; the class has no behaviour.
 */
package com.melnelor.api.setting;

public class CredentialEnum {

    public static final String Type_UserPassword = "UserPassword";

    public static final String Type_HttpBasic = "HttpBasic";

    public static final String Type_Cookie = "Cookie";

    public static final String Type_Token = "Token";


}
